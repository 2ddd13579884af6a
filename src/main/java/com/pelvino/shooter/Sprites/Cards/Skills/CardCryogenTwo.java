/*
 * Card that raises the player's cryogen value by 2 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardCryogenTwo extends Card{
    public CardCryogenTwo(){
        texture = "cards/skills/cryogen2.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 4.
        player.cryogen += 2;
    }
}
