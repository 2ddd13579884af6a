/*
 * Card that raises the player's cryogen value by 1 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardCryogenOne extends Card{
    public CardCryogenOne(){
        texture = "cards/skills/cryogen1.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 2.
        player.cryogen += 1;
    }
}
