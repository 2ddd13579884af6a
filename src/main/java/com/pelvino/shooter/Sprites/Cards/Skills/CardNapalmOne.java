/*
 * Card that raises the player's napalm value by 1 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmOne extends Card{
    public CardNapalmOne(){
        texture = "cards/skills/napalm1.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 2.
        player.napalm += 1;
    }
}
