/*
 * Card that raises the player's damage by 60 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardDamageThree extends Card{
    public CardDamageThree(){
        texture = "cards/skills/damage3.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 120.
        player.damage += 60;
    }
}
