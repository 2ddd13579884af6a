/*
 * Card that raises the player's armorDamage by 30 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardArmorDamageThree extends Card{
    public CardArmorDamageThree(){
        texture = "cards/skills/armor_damage3.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so uses stack: two uses add 60.
        player.armorDamage += 30;
    }
}
