/*
 * Card that raises the player's damage by 20 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardDamageOne extends Card{
    public CardDamageOne(){
        texture = "cards/skills/damage1.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 40.
        player.damage += 20;
    }
}
