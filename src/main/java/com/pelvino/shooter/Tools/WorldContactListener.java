/*
 * Handles Box2D begin-contact events for pairs made of an enemy and one other game object,
 * dispatching on the union of the two fixtures' category bits. Each fixture's user data is cast to
 * the class its category implies, so every fixture in those categories must carry such an object.
 * Within a case, the fixture whose category equals ENEMY_BIT is the enemy, and the other side's
 * hit or getHit runs; some cases also set a state or flag afterwards. Contacts between categories
 * with no case, and the end, pre-solve and post-solve callbacks, do nothing.
 */
package com.pelvino.shooter.Tools;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;
import com.pelvino.shooter.Sprites.Items.Bomb;
import com.pelvino.shooter.Sprites.Items.Grenade;
import com.pelvino.shooter.Sprites.Items.Napalm;
import com.pelvino.shooter.Sprites.Players.Player;
import com.pelvino.shooter.Sprites.Protection.Barricade;
import com.pelvino.shooter.Sprites.Protection.Mine;
import com.pelvino.shooter.Sprites.Weapons.Weapon;
import com.pelvino.shooter.Sprites.Weapons.WeaponDrone;
import com.pelvino.shooter.Sprites.Weapons.WeaponOne;

public class WorldContactListener implements ContactListener {
    @Override
    public void beginContact(Contact contact) {
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();
        // Each category is a single bit, so the OR names the pair whatever the A/B order. Two
        // enemies give ENEMY_BIT alone and match no case.
        int cDef = fixA.getFilterData().categoryBits | fixB.getFilterData().categoryBits;

        // each case pairs the enemy with another category
        switch (cDef) {
            // The enemy is flagged DESTROY rather than removed, since Box2D locks the world during
            // the step.
            case Shooter.ENEMY_BIT | Shooter.PLAYER_BIT:
                // Whichever fixture has exactly ENEMY_BIT is the enemy; the other is cast to
                // Player and takes the enemy's damage.
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) {
                    ((Enemy) fixA.getUserData()).currentState = Enemy.State.DESTROY;
                    ((Player) fixB.getUserData()).getHit(((Enemy) fixA.getUserData()).damage);
                } else {
                    ((Enemy) fixB.getUserData()).currentState = Enemy.State.DESTROY;
                    ((Player) fixA.getUserData()).getHit(((Enemy) fixB.getUserData()).damage);
                }
                break;
            // Every weapon runs its own hit, but only an exact WeaponOne is flagged DESTROY; other
            // weapons, subclasses of WeaponOne included, keep flying and may touch further
            // enemies.
            case Shooter.ENEMY_BIT | Shooter.WEAPON_BIT:
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) {
                    ((Weapon) fixB.getUserData()).hit(((Enemy) fixA.getUserData()));
                    if(fixB.getUserData().getClass().equals(WeaponOne.class))
                        ((Weapon) fixB.getUserData()).currentState = Weapon.State.DESTROY;
                } else {
                    ((Weapon) fixA.getUserData()).hit(((Enemy) fixB.getUserData()));
                    if(fixA.getUserData().getClass().equals(WeaponOne.class))
                    ((Weapon) fixA.getUserData()).currentState = Weapon.State.DESTROY;
                }
                break;
            // A drone weapon casts to WeaponDrone, which is always flagged DESTROY after its hit.
            case Shooter.ENEMY_BIT | Shooter.DRONE_WEAPON_BIT:
                // Any other object under DRONE_WEAPON_BIT fails the cast with a
                // ClassCastException.
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) {
                    ((WeaponDrone) fixB.getUserData()).hit(((Enemy) fixA.getUserData()));
                    ((WeaponDrone) fixB.getUserData()).currentState = Weapon.State.DESTROY;
                } else  {
                    ((WeaponDrone) fixA.getUserData()).hit(((Enemy) fixB.getUserData()));
                    ((WeaponDrone) fixA.getUserData()).currentState = Weapon.State.DESTROY;
                }
                break;
            // A bag barricade only takes damage. A block barricade also calls hit on the enemy
            // first.
            case Shooter.ENEMY_BIT | Shooter.BARRICADE_BAG_BIT:
                // Only the enemy's damage value is passed; the enemy itself is left untouched.
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) ((Barricade) fixB.getUserData()).getHit(((Enemy) fixA.getUserData()).damage);
                else ((Barricade) fixA.getUserData()).getHit(((Enemy) fixB.getUserData()).damage);
                break;
            case Shooter.ENEMY_BIT | Shooter.BARRICADE_BLOCK_BIT:
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) {
                    ((Barricade) fixB.getUserData()).hit(((Enemy) fixA.getUserData()));
                    ((Barricade) fixB.getUserData()).getHit(((Enemy) fixA.getUserData()).damage);
                } else {
                    ((Barricade) fixA.getUserData()).hit(((Enemy) fixB.getUserData()));
                    ((Barricade) fixA.getUserData()).getHit(((Enemy) fixB.getUserData()).damage);
                }
                break;
            case Shooter.ENEMY_BIT | Shooter.MINE_BIT:
                // hit runs before isBig is set, so it sees the value isBig had before this
                // contact.
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) {
                    ((Mine) fixB.getUserData()).hit(((Enemy) fixA.getUserData()));
                    ((Mine) fixB.getUserData()).isBig = true;
                } else {
                    ((Mine) fixA.getUserData()).hit(((Enemy) fixB.getUserData()));
                    ((Mine) fixA.getUserData()).isBig = true;
                }
                break;
            // Grenade and napalm contacts only pass the enemy to the item's hit; nothing is
            // flagged here.
            case Shooter.ENEMY_BIT | Shooter.GRENADE_BIT:
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) ((Grenade) fixB.getUserData()).hit(((Enemy) fixA.getUserData()));
                else ((Grenade) fixA.getUserData()).hit(((Enemy) fixB.getUserData()));
                break;
            case Shooter.ENEMY_BIT | Shooter.NAPALM_BIT:
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) ((Napalm) fixB.getUserData()).hit(((Enemy) fixA.getUserData()));
                else ((Napalm) fixA.getUserData()).hit(((Enemy) fixB.getUserData()));
                break;
            case Shooter.ENEMY_BIT | Shooter.BOMB_BIT:
                // As with the mine, isTouched is set only after hit has run.
                if (fixA.getFilterData().categoryBits == Shooter.ENEMY_BIT) {
                    ((Bomb) fixB.getUserData()).hit(((Enemy) fixA.getUserData()));
                    ((Bomb) fixB.getUserData()).isTouched = true;
                } else {
                    ((Bomb) fixA.getUserData()).hit(((Enemy) fixB.getUserData()));
                    ((Bomb) fixA.getUserData()).isTouched = true;
                }
                break;

        }
    }

    /**
     * Nothing is undone when contact ends, so each effect above fires once per begin event, and an
     * enemy resting against an object is not hit again until contact restarts.
     */
    @Override
    public void endContact(Contact contact) {

    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    /**
     * Impulses are ignored, so damage never depends on collision force.
     */
    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }
}
