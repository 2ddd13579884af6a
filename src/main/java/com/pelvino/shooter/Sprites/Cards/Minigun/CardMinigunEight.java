/*
 * Gives the player a new MinigunEight gun, built for the given play screen and player, in place of
 * the old one, and stores this card's texture path in gunStr.
 */
package com.pelvino.shooter.Sprites.Cards.Minigun;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Minigun.MinigunEight;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardMinigunEight extends Card{
    public CardMinigunEight() {
        texture = "cards/minigun/weapon8.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        player.gun = new MinigunEight(screenPlay,player);
        player.gunStr = texture;
    }
}
