/*
 * Card that raises the player's armorDamage by 20 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardArmorDamageTwo extends Card{
    public CardArmorDamageTwo(){
        texture = "cards/skills/armor_damage2.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so uses stack: two uses add 40.
        player.armorDamage += 20;
    }
}
