/*
 * Gives the player a new CryogenTwo gun, built for the given play screen and player, in place of
 * the old one, and stores this card's texture path in gunStr.
 */
package com.pelvino.shooter.Sprites.Cards.Cryogen;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Cryogen.CryogenTwo;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardCryogenGunTwo extends Card{
    public CardCryogenGunTwo() {
        texture = "cards/cryogen/weapon2.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        player.gun = new CryogenTwo(screenPlay,player);
        player.gunStr = texture;
    }
}
