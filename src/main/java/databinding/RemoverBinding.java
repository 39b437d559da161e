/*
 * Holds the main screen's views as final public fields for Remover and its listeners to reach.
 * They are filled through one constructor that takes every view in a fixed order. That order
 * differs from the field order, and root and drawerLayout share a type, as do the three Buttons
 * and the three CardViews. A caller must therefore match each argument to its position with care,
 * because a swap still compiles.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator;

public final class RemoverBinding {
    /**
     * Passed in as two separate arguments, so whether they are the same view depends on the
     * caller.
     */
    public final DrawerLayout root, drawerLayout;
    public final FrameLayout frameLayout;
    public final FloatingActionButton fabButton;
    public final Button firstButton, secondButton, thirdButton;
    public final ImageButton imageButton;
    public final CardView firstCard, secondCard, thirdCard;
    public final CircleIndicator indicator;
    /**
     * The rows of the navigation drawer.
     */
    public final LinearLayout closeItem, moreAppsItem, privacyPolicyItem, infoItem, shareItem, extraItem;
    public final NavigationView navigationView;
    public final ConstraintLayout constraintLayout;
    /**
     * The pager that RotateTimer moves forward by one page each time it finishes.
     */
    public final ViewPager viewPager;

    /**
     * Stores every argument unchanged with no null checks, so a missing view only fails where it
     * is first used.
     */
    public RemoverBinding(DrawerLayout root, FrameLayout frameLayout, FloatingActionButton fabButton, Button firstButton,
            ImageButton imageButton, CardView firstCard, Button secondButton, Button thirdButton, CardView secondCard,
            DrawerLayout drawerLayout, CircleIndicator indicator, LinearLayout closeItem, NavigationView navigationView,
            LinearLayout moreAppsItem, LinearLayout privacyPolicyItem, LinearLayout infoItem, LinearLayout shareItem,
            LinearLayout extraItem, CardView thirdCard, ConstraintLayout constraintLayout, ViewPager viewPager) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.fabButton = fabButton;
        this.firstButton = firstButton;
        this.imageButton = imageButton;
        this.firstCard = firstCard;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.secondCard = secondCard;
        this.drawerLayout = drawerLayout;
        this.indicator = indicator;
        this.closeItem = closeItem;
        this.navigationView = navigationView;
        this.moreAppsItem = moreAppsItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.infoItem = infoItem;
        this.shareItem = shareItem;
        this.extraItem = extraItem;
        this.thirdCard = thirdCard;
        this.constraintLayout = constraintLayout;
        this.viewPager = viewPager;
    }
}
