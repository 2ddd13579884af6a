/*
 * Builds a read-only overlay that shows both players' stats and guns while play is halted. The
 * constructor does all the work. It creates a stage over a fixed-size viewport and stacks four
 * full-screen tables on it: a shadow, a left stat strip, a mirrored right stat strip and a row
 * with the two gun pictures. The labels are filled once from the two Player objects, so later
 * changes to those players do not show here. The owner draws the public stage and must call
 * dispose() once to free the textures this scene loads.
 */
package com.pelvino.shooter.Scenes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Players.Player;

public class PauseScene implements Disposable {
    /**
     * The virtual size is V_WIDTH by V_HEIGHT, scaled to the window by FitViewport, so every size
     * and padding below is in virtual units.
     */
    private Viewport viewport;
    /**
     * Public so the caller can act on and draw it, since this class has no drawing method of its
     * own.
     */
    public Stage stage;

    private Image shadowImg;
    /**
     * One white small-font style shared by all twelve stat labels.
     */
    private Label.LabelStyle normal;

    /**
     * Stat values: the Left set reads leftPlayer and the Right set reads rightPlayer, each shown
     * next to a matching icon below.
     */
    private Label damageLeft;
    private Label armorDamageLeft;
    private Label turnLeft;
    private Label cryogenLeft;
    private Label napalmLeft;
    private Label dodgeLeft;
    private Label damageRight;
    private Label armorDamageRight;
    private Label turnRight;
    private Label cryogenRight;
    private Label napalmRight;
    private Label dodgeRight;

    private Image damageLeftImg;
    private Image armorDamageLeftImg;
    private Image turnLeftImg;
    private Image cryogenLeftImg;
    private Image napalmLeftImg;
    private Image dodgeLeftImg;
    private Image damageRightImg;
    private Image armorDamageRightImg;
    private Image turnRightImg;
    private Image cryogenRightImg;
    private Image napalmRightImg;
    private Image dodgeRightImg;
    /**
     * The gun textures are kept as fields because each is loaded from a player-supplied path and
     * disposed directly; the icon textures are reached through their images instead.
     */
    private Texture gunTextureLeft;
    private Image gunImgLeft;
    private Texture gunTextureRight;
    private Image gunImgRight;

    /**
     * Both players must be non-null, and each gunStr must name a loadable texture file, or the
     * Texture constructor throws before the stage is complete.
     */
    public PauseScene(Player leftPlayer, Player rightPlayer, final Shooter game) {
        viewport = new FitViewport(Shooter.V_WIDTH, Shooter.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, game.batch);

        // A bottom-left, fill-parent table holding one V_WIDTH by V_HEIGHT image with zero
        // padding, so the shadow covers the whole virtual screen.
        Table shadowTable = new Table();
        shadowTable.bottom().left();
        shadowTable.setFillParent(true);
        Texture texture = new Texture("scenes/pauseScene/shadow.png");
        shadowImg = new Image(texture);
        shadowImg.setSize(Shooter.V_WIDTH, Shooter.V_HEIGHT);
        shadowTable.add(shadowImg).size(shadowImg.getWidth(), shadowImg.getHeight())
                .pad(0, 0, 0, 0);

        Table leftTable = new Table();
        leftTable.top().left();
        leftTable.setFillParent(true);
        normal = new Label.LabelStyle(game.fontSmallSmall, Color.WHITE);

        //left table labels
        damageLeft = new Label(String.format("%d", (int) leftPlayer.damage / 40), normal);
        damageLeft.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        damageLeft.setAlignment(Align.center, Align.center);
        // In the damage label above and in this one, the cast binds before the division, so the
        // value is truncated to int and then divided with integer division: a damage of 130.7
        // shows as 130 / 40 = 3, and an armorDamage of 55 shows as 55 / 20 = 2.
        armorDamageLeft = new Label(String.format("%d", (int) leftPlayer.armorDamage / 20), normal);
        armorDamageLeft.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        armorDamageLeft.setAlignment(Align.center, Align.center);
        // turn here, and dodge below, go to %d without a cast, so they must hold integral values;
        // a float or double would make String.format throw.
        turnLeft = new Label(String.format("%d", leftPlayer.turn), normal);
        turnLeft.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        turnLeft.setAlignment(Align.center, Align.center);
        // cryogen and napalm are truncated toward zero by the cast, so 2.9 shows as 2.
        cryogenLeft = new Label(String.format("%d", (int) (leftPlayer.cryogen)), normal);
        cryogenLeft.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        cryogenLeft.setAlignment(Align.center, Align.center);
        napalmLeft = new Label(String.format("%d", (int) (leftPlayer.napalm)), normal);
        napalmLeft.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        napalmLeft.setAlignment(Align.center, Align.center);
        dodgeLeft = new Label(String.format("%d", leftPlayer.dodge), normal);
        dodgeLeft.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        dodgeLeft.setAlignment(Align.center, Align.center);

        //right table labels
        damageRight = new Label(String.format("%d", (int) rightPlayer.damage / 40), normal);
        // The right labels get a larger size here, but the table cells they are added to are sized
        // from the icon, so they are laid out in the same 32 * DELTA square as the left ones.
        damageRight.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        damageRight.setAlignment(Align.center, Align.center);
        armorDamageRight = new Label(String.format("%d", (int) rightPlayer.armorDamage / 20), normal);
        armorDamageRight.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        armorDamageRight.setAlignment(Align.center, Align.center);
        turnRight = new Label(String.format("%d", rightPlayer.turn), normal);
        turnRight.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        turnRight.setAlignment(Align.center, Align.center);
        cryogenRight = new Label(String.format("%d", (int) (rightPlayer.cryogen)), normal);
        cryogenRight.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        cryogenRight.setAlignment(Align.center, Align.center);
        napalmRight = new Label(String.format("%d", (int) (rightPlayer.napalm)), normal);
        napalmRight.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        napalmRight.setAlignment(Align.center, Align.center);
        dodgeRight = new Label(String.format("%d", rightPlayer.dodge), normal);
        dodgeRight.setSize(50 * Shooter.DELTA, 50 * Shooter.DELTA);
        dodgeRight.setAlignment(Align.center, Align.center);

        //left table image
        damageLeftImg = new Image(new Texture("scenes/pauseScene/damage.png"));
        // Every icon loads its own Texture, even where left and right use the same file, so each
        // can be disposed once through its own image without affecting the other.
        damageLeftImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        armorDamageLeftImg = new Image(new Texture("scenes/pauseScene/armorDamage.png"));
        armorDamageLeftImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        turnLeftImg = new Image(new Texture("scenes/pauseScene/turn.png"));
        turnLeftImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        cryogenLeftImg = new Image(new Texture("scenes/pauseScene/cryogen.png"));
        cryogenLeftImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        napalmLeftImg = new Image(new Texture("scenes/pauseScene/napalm.png"));
        napalmLeftImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        dodgeLeftImg = new Image(new Texture("scenes/pauseScene/dodge.png"));
        dodgeLeftImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);

        //right table image
        damageRightImg = new Image(new Texture("scenes/pauseScene/damage.png"));
        damageRightImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        armorDamageRightImg = new Image(new Texture("scenes/pauseScene/armorDamage.png"));
        armorDamageRightImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        turnRightImg = new Image(new Texture("scenes/pauseScene/turn.png"));
        turnRightImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        cryogenRightImg = new Image(new Texture("scenes/pauseScene/cryogen.png"));
        cryogenRightImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        napalmRightImg = new Image(new Texture("scenes/pauseScene/napalm.png"));
        napalmRightImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);
        dodgeRightImg = new Image(new Texture("scenes/pauseScene/dodge.png"));
        dodgeRightImg.setSize(32 * Shooter.DELTA, 32 * Shooter.DELTA);

        //left table gun
        gunTextureLeft = new Texture(leftPlayer.gunStr);
        // Loaded from the path in leftPlayer.gunStr and owned by this scene until dispose().
        gunImgLeft = new Image(gunTextureLeft);
        gunImgLeft.setSize(300 * Shooter.DELTA, 300 * Shooter.DELTA);

        //right table gun
        gunTextureRight = new Texture(rightPlayer.gunStr);
        gunImgRight = new Image(gunTextureRight);
        gunImgRight.setSize(300 * Shooter.DELTA, 300 * Shooter.DELTA);

        // Cells fill one row from left to right in reverse stat order, dodge first and damage
        // last, each value label followed by its icon. Every cell is sized from damageLeftImg, so
        // changing that icon's size resizes the whole strip. The first cell's larger left and top
        // padding moves the strip away from the corner.
        leftTable.add(dodgeLeft).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padLeft(Shooter.V_WIDTH / 15).padTop(Shooter.V_HEIGHT / 50);
        leftTable.add(dodgeLeftImg).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 50);
        // Later pairs add only a small gap before each label; each icon sits directly after its
        // label.
        leftTable.add(napalmLeft).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padLeft(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(napalmLeftImg).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(cryogenLeft).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padLeft(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(cryogenLeftImg).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(turnLeft).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padLeft(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(turnLeftImg).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(armorDamageLeft).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padLeft(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(armorDamageLeftImg).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(damageLeft).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padLeft(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        leftTable.add(damageLeftImg).size(damageLeftImg.getWidth(), damageLeftImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);

        // Mirrors leftTable, anchored top-right: each icon comes before its value, and the stats
        // run in forward order from damage to dodge. Dodge therefore sits at the outer edge, as on
        // the left, with the large V_WIDTH / 15 gap on the right.
        Table rightTable = new Table();
        rightTable.top().right();
        rightTable.setFillParent(true);
        rightTable.add(damageRightImg).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(damageRight).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padRight(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(armorDamageRightImg).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(armorDamageRight).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padRight(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(turnRightImg).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(turnRight).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padRight(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(cryogenRightImg).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(cryogenRight).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padRight(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(napalmRightImg).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(napalmRight).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padRight(Shooter.V_WIDTH / 128).padTop(Shooter.V_HEIGHT / 60);
        rightTable.add(dodgeRightImg).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padTop(Shooter.V_HEIGHT / 50);
        rightTable.add(dodgeRight).size(damageRightImg.getWidth(), damageRightImg.getHeight())
                .padRight(Shooter.V_WIDTH / 15).padTop(Shooter.V_HEIGHT / 50);

        Table gunTable = new Table();
        gunTable.center().left();
        gunTable.setFillParent(true);
        // The left gun's padding centers it at a quarter of the width. The right gun then starts
        // at V_WIDTH / 4 + w / 2 + V_WIDTH / 2 - w, which centers it at three quarters. For
        // example, with a width of 800 and guns 300 wide, the left gun spans 50 to 350 and the
        // right one 450 to 750.
        gunTable.add(gunImgLeft).size(gunImgLeft.getWidth(), gunImgLeft.getHeight())
                .padLeft(Shooter.V_WIDTH / 4 - gunImgLeft.getWidth() / 2);
        gunTable.add(gunImgRight).size(gunImgRight.getWidth(), gunImgRight.getHeight())
                .padLeft(Shooter.V_WIDTH / 2 - gunImgRight.getWidth());

        // Actors draw in the order they are added, so the shadow goes first and stays behind the
        // stats and guns.
        stage.addActor(shadowTable);
        stage.addActor(leftTable);
        stage.addActor(rightTable);
        stage.addActor(gunTable);
    }

    /**
     * Frees the two gun textures, the shadow and the twelve icon textures, then the stage; the
     * scene must not be drawn after this.
     */
    @Override
    public void dispose() {
        gunTextureLeft.dispose();
        gunTextureRight.dispose();
        // The shadow and the twelve stat icons hold their textures only in their images.
        for (Image img : new Image[]{shadowImg, damageLeftImg, armorDamageLeftImg, turnLeftImg, cryogenLeftImg,
                napalmLeftImg, dodgeLeftImg, damageRightImg, armorDamageRightImg, turnRightImg, cryogenRightImg,
                napalmRightImg, dodgeRightImg})
            ((TextureRegionDrawable) img.getDrawable()).getRegion().getTexture().dispose();
        // The stage was built on game.batch, which a Stage given a batch does not own, so the
        // batch stays usable for the rest of the game.
        stage.dispose();
    }
}
