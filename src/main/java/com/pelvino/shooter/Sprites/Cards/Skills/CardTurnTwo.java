/*
 * Card that raises the player's turn value by 2 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardTurnTwo extends Card{
    public CardTurnTwo(){
        texture = "cards/skills/turn2.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 4.
        player.turn += 2;
    }
}
