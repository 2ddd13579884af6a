/*
 * Card that raises the player's napalm value by 3 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmThree extends Card{
    public CardNapalmThree(){
        texture = "cards/skills/napalm3.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 6.
        player.napalm += 3;
    }
}
