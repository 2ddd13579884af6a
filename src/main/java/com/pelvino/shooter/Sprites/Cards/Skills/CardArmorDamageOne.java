/*
 * Card that raises the player's armorDamage by 10 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardArmorDamageOne extends Card{
    public CardArmorDamageOne(){
        texture = "cards/skills/armor_damage1.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so uses stack: two uses add 20.
        player.armorDamage += 10;
    }
}
