/*
 * Card that raises the player's cryogen value by 3 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardCryogenThree extends Card{
    public CardCryogenThree(){
        texture = "cards/skills/cryogen3.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 6.
        player.cryogen += 3;
    }
}
