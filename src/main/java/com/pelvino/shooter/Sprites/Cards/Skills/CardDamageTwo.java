/*
 * Card that raises the player's damage by 40 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardDamageTwo extends Card{
    public CardDamageTwo(){
        texture = "cards/skills/damage2.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 80.
        player.damage += 40;
    }
}
