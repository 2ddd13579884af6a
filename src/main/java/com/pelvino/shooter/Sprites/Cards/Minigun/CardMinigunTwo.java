/*
 * Gives the player a new MinigunTwo gun, built for the given play screen and player, in place of
 * the old one, and stores this card's texture path in gunStr.
 */
package com.pelvino.shooter.Sprites.Cards.Minigun;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Minigun.MinigunTwo;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardMinigunTwo extends Card{
    public CardMinigunTwo() {
        texture = "cards/minigun/weapon2.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        player.gun = new MinigunTwo(screenPlay,player);
        player.gunStr = texture;
    }
}
