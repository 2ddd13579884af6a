/*
 * A fixed blood decal sprite, 1.2 by 0.98 world units, with its corner at the given point and
 * turned about its centre by angle degrees.
 */
package com.pelvino.shooter.Sprites.Enemies;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

public class Blood extends Sprite {
    public Blood(Vector2 place, float angle) {
        setRegion(new Texture("sprites/enemies/BLOOD_051.png"));
        setBounds(place.x, place.y, 1.2f, 0.98f);
        setOriginCenter();
        setRotation(angle);
    }
}
