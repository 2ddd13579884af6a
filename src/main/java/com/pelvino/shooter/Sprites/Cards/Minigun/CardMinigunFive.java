/*
 * Gives the player a new MinigunFive gun, built for the given play screen and player, in place of
 * the old one, and stores this card's texture path in gunStr.
 */
package com.pelvino.shooter.Sprites.Cards.Minigun;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Minigun.MinigunFive;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardMinigunFive extends Card{
    public CardMinigunFive() {
        texture = "cards/minigun/weapon5.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        player.gun = new MinigunFive(screenPlay,player);
        player.gunStr = texture;
    }
}
