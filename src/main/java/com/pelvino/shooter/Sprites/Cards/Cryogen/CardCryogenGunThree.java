/*
 * Gives the player a new CryogenThree gun, built for the given play screen and player, in place of
 * the old one, and stores this card's texture path in gunStr.
 */
package com.pelvino.shooter.Sprites.Cards.Cryogen;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Cryogen.CryogenThree;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardCryogenGunThree extends Card{
    public CardCryogenGunThree() {
        texture = "cards/cryogen/weapon3.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        player.gun = new CryogenThree(screenPlay,player);
        player.gunStr = texture;
    }
}
