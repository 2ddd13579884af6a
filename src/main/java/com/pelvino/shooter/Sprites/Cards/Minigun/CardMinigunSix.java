/*
 * Gives the player a new MinigunSix gun, built for the given play screen and player, in place of
 * the old one, and stores this card's texture path in gunStr.
 */
package com.pelvino.shooter.Sprites.Cards.Minigun;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Minigun.MinigunSix;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardMinigunSix extends Card{
    public CardMinigunSix() {
        texture = "cards/minigun/weapon6.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        player.gun = new MinigunSix(screenPlay,player);
        player.gunStr = texture;
    }
}
