/*
 * Card that raises the player's turn value by 1 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardTurnOne extends Card{
    public CardTurnOne(){
        texture = "cards/skills/turn1.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Increments, so two uses add 2.
        player.turn ++;
    }
}
