/*
 * Card that raises the player's dodge value by 3 on each use, ignoring the play screen.
 */
package com.pelvino.shooter.Sprites.Cards.Skills;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardDodgeThree extends Card{
    public CardDodgeThree(){
        texture = "cards/skills/dodge3.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Additive, so two uses add 6.
        player.dodge += 3;
    }
}
