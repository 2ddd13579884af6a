/*
 * Card that raises the player's napalm value by 2 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmTwo extends Card{
    public CardNapalmTwo(){
        texture = "cards/skills/napalm2.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 4.
        player.napalm += 2;
    }
}
