/*
 * Builds and runs the app's home screen as an activity. onCreate first starts the mobile ads SDK
 * and reports to an InitListener. It then inflates a drawer layout, checks that every required
 * child view exists, and only then builds the binding. After that it requests camera permission
 * (plus storage permission on older Android versions), fills a view pager with three images, and
 * wires buttons, cards and drawer items to listeners. Drawer taps go through onClick, and a
 * RotateTimer runs only between onResume and onStop. A granted request code 100 launches the
 * camera through captureLauncher, and openEraser forwards imagePath to the eraser screen.
 */
package com.syrifen.onlinebgremover;

import C.p_2;

import E.e_2;

import O2.C0_2;
import O2.D0_2;
import O2.a0_2;
import O2.r_2;

import adapter.ImagePagerAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.click.ClickDispatcher;

import com.dzinemedia.bgRemover.eraser.ConstantsApp;
import com.dzinemedia.bgRemover.eraser.DialogActionListener;
import com.dzinemedia.bgRemover.eraser.StickerEraseActivity;
import com.dzinemedia.bgRemover.utils.DismissClickListener;
import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.Yw;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.y8;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import databinding.RemoverBinding;

import dialogs.ImagePickerDialog;

import g.j_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator;

import model.ImageSource;

import permission.PermissionCallback;

import remover.DialogClickListener;
import remover.DrawerInsetsListener;
import remover.ImagePickerClickListener;
import remover.InitListener;
import remover.RotateTimer;

public final class Remover extends j_2 implements View.OnClickListener {
    /**
     * Assigned only at the end of a successful onCreate, so onClick and the listeners that read it
     * depend on onCreate having finished.
     */
    public RemoverBinding binding;
    /**
     * Holds no value until something assigns it; openEraser passes whatever it holds, null
     * included, as the file path extra.
     */
    public String imagePath;
    /**
     * Created in onCreate with a 2000 ms duration but not started there; onResume starts it and
     * onStop cancels it.
     */
    public RotateTimer timer;
    /**
     * Built once in onCreate and reused each time the info drawer item is tapped, so its listeners
     * are set only once.
     */
    public Dialog infoDialog;
    public ImageSource imageSource;
    public int selectedIndex;
    public ImagePagerAdapter pagerAdapter;
    /**
     * Both launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult to be called before the activity starts. The int given to
     * DrawerInsetsListener (0 for picked content, 1 for camera results) chooses how that listener
     * handles the result.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new DrawerInsetsListener(this, 0));
    public final ActivityResultLauncher captureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DrawerInsetsListener(this, 1));
    public static final int NONE = 0;

    @Override
    public final void onBackPressed() {
        // Overrides back handling without calling super, so pressing back never finishes the
        // activity directly; it only shows this confirmation dialog, and the exit button's
        // DialogActionListener receives both the activity and the dialog.
        Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(2131492929);
        Button exit = (Button) exitDialog.findViewById(2131296389);
        Button cancel = (Button) exitDialog.findViewById(2131296391);
        ImageButton dcancel = (ImageButton) exitDialog.findViewById(2131296371);
        exit.setOnClickListener(new DialogActionListener(2, this, exitDialog));
        // Cancel and the close icon use the same dismiss listener type, so both only close the
        // dialog.
        cancel.setOnClickListener(new DismissClickListener(exitDialog, 1));

        dcancel.setOnClickListener(new DismissClickListener(exitDialog, 1));
        Window window = exitDialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so the default dialog frame is hidden and the
            // layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        exitDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each branch matches the clicked view against a binding field; a view that matches none,
        // such as closeItem, still reaches the closeDrawers call below.
        if (Intrinsics.areEqual(view, this.binding.privacyPolicyItem)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://www.appmaker.example/privacy-policy"));
            startActivity(intent);
        } else if (Intrinsics.areEqual(view, this.binding.moreAppsItem)) {
            openDeveloperPage();
        } else if (Intrinsics.areEqual(view, this.binding.infoItem)) {
            Dialog dialog = this.infoDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else if (Intrinsics.areEqual(view, this.binding.extraItem)) {
            p_2.r(this);
        } else if (Intrinsics.areEqual(view, this.binding.shareItem)) {
            shareApp();
        }
        // Runs for every click this activity handles, so every drawer action also closes the
        // drawer; for closeItem this is the whole effect.
        this.binding.drawerLayout.closeDrawers();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the light theme for the app regardless of the system night-mode setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        InitListener initListener = new InitListener();
        D0_2 adsManager = D0_2.e();
        // Mobile ads initialization, reporting completion to initListener
        initialize: {
            // Under the first lock there are three cases. If flag b is set, the listener is only
            // queued. If flag c is set, c() is called and setup is skipped. Otherwise b is set and
            // the listener queued, so any later call during setup takes the first case.
            synchronized (adsManager.a) {
                if (adsManager.b) {
                    ((ArrayList) adsManager.e).add(initListener);
                    break initialize;
                }
                if (adsManager.c) {
                    adsManager.c();
                    break initialize;
                }
                adsManager.b = true;
                ((ArrayList) adsManager.e).add(initListener);
            }
            // Setup runs under a second lock. A RemoteException is only logged, and the thread
            // choice below still runs.
            synchronized (adsManager.d) {
                try {
                    adsManager.p(this);
                    ((a0_2) adsManager.f).h2(new C0_2(adsManager, 0));
                    ((a0_2) adsManager.f).m3(new db());
                } catch (RemoteException e) {
                    Yw.r("MobileAdsSettingManager initialization failed", e);
                }
                d8.b(this);
                // Both checks combine a flag with a d8.p8 setting. The first two paths hand the
                // manager, this activity and the listener to an executor; if neither applies,
                // o(this) runs on the calling thread and blocks onCreate until it returns.
                if ((Boolean) y8.a.s() && (Boolean) r_2.d.c.a(d8.p8)) {
                    Yw.k("Initializing on bg thread");
                    Xd.a.execute(new Cv(adsManager, this, initListener));
                } else if ((Boolean) y8.b.s() && (Boolean) r_2.d.c.a(d8.p8)) {
                    Xd.b.execute(new e_2(adsManager, this, initListener));
                } else {
                    Yw.k("Initializing on calling thread");
                    adsManager.o(this);
                }
            }
        }

        // Enables edge-to-edge drawing before the content is set; the insets listener attached
        // after setContentView then adjusts the root for system bars.
        EdgeToEdge.enable(this);
        // Inflates with no parent and attachToRoot false, so the returned view is the layout root,
        // later cast to DrawerLayout.
        View view = getLayoutInflater().inflate(2131492901, null, false);
        int id;
        // Every required view must exist; a missing one leads to the exception below
        missingView: {
            // id is updated before each lookup so that, after a break, it still holds the ID that
            // failed; the code after the block reports that resource by name.
            id = 2131296327;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout == null) {
                break missingView;
            }
            id = 2131296367;
            FloatingActionButton fabButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (fabButton == null) {
                break missingView;
            }
            id = 2131296369;
            Button firstButton = (Button) ViewBindings.findChildViewById(view, id);
            if (firstButton == null) {
                break missingView;
            }
            id = 2131296374;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (imageButton == null) {
                break missingView;
            }
            id = 2131296379;
            CardView firstCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (firstCard == null) {
                break missingView;
            }
            id = 2131296381;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondButton == null) {
                break missingView;
            }
            id = 2131296383;
            Button thirdButton = (Button) ViewBindings.findChildViewById(view, id);
            if (thirdButton == null) {
                break missingView;
            }
            id = 2131296385;
            CardView secondCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (secondCard == null) {
                break missingView;
            }
            // The root view itself is the drawer and is passed to the binding twice, as root and
            // as drawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = 2131296575;
            // This view and the image button at the later lookup are only checked for presence;
            // the binding does not keep them.
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131296579;
            CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(view, id);
            if (indicator == null) {
                break missingView;
            }
            id = 2131296668;
            LinearLayout closeItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (closeItem == null) {
                break missingView;
            }
            id = 2131296670;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, id);
            if (navigationView == null) {
                break missingView;
            }
            id = 2131296675;
            LinearLayout moreAppsItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (moreAppsItem == null) {
                break missingView;
            }
            id = 2131296676;
            LinearLayout privacyPolicyItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (privacyPolicyItem == null) {
                break missingView;
            }
            id = 2131296678;
            LinearLayout infoItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (infoItem == null) {
                break missingView;
            }
            id = 2131296680;
            LinearLayout shareItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (shareItem == null) {
                break missingView;
            }
            id = 2131296682;
            LinearLayout extraItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (extraItem == null) {
                break missingView;
            }
            id = 2131296727;
            CardView thirdCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (thirdCard == null) {
                break missingView;
            }
            id = 2131296769;
            if ((ImageButton) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131296884;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout == null) {
                break missingView;
            }
            id = 2131296914;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingView;
            }
            // Reached only when all lookups succeeded, so every binding field is non-null from
            // here on.
            this.binding = new RemoverBinding(drawerLayout, frameLayout, fabButton, firstButton, imageButton,
                    firstCard, secondButton, thirdButton, secondCard, drawerLayout, indicator, closeItem,
                    navigationView, moreAppsItem, privacyPolicyItem, infoItem, shareItem, extraItem, thirdCard,
                    constraintLayout, viewPager);
            setContentView(drawerLayout);
            ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, new DrawerInsetsListener(this, 2));
            // Android 11 (API 30) and below asks for storage and camera permissions; newer
            // versions ask for camera only. The else-if condition is always true when reached, so
            // exactly one request runs. The explain and settings callbacks differ per branch
            // (17/18 vs 20/21), and both share result callback 19.
            if (Build.VERSION.SDK_INT <= 30) {
                PermissionMediator permissionMediator = new PermissionMediator(20, false);
                permissionMediator.activity = this;
                PermissionBuilder permissionRequest = permissionMediator.permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
                permissionRequest.explainReasonCallback = new PermissionCallback(17);
                permissionRequest.forwardToSettingsCallback = new PermissionCallback(18);
                permissionRequest.request(new PermissionCallback(19));
            } else if (Build.VERSION.SDK_INT > 30) {
                PermissionMediator permissionMediator = new PermissionMediator(20, false);
                permissionMediator.activity = this;
                PermissionBuilder permissionRequest = permissionMediator.permissions("android.permission.CAMERA");
                permissionRequest.explainReasonCallback = new PermissionCallback(20);
                permissionRequest.forwardToSettingsCallback = new PermissionCallback(21);
                permissionRequest.request(new PermissionCallback(19));
            }
            // Adds three drawable IDs in order, so page 0 shows the first. Each step re-reads the
            // field and null-checks the list, and a null list skips that image.
            this.imageSource = new ImageSource();
            ArrayList<Integer> images = imageSource.getImages();
            if (images != null) {
                ArrayList list = images;
                list.add(Integer.valueOf(2131165525));
            }
            ImageSource source = this.imageSource;
            if (source != null) {
                ArrayList<Integer> images2 = source.getImages();
                if (images2 != null) {
                    ArrayList list2 = images2;
                    list2.add(Integer.valueOf(2131165526));
                }
            }
            ImageSource source2 = this.imageSource;
            if (source2 != null) {
                ArrayList<Integer> images3 = source2.getImages();
                if (images3 != null) {
                    ArrayList list3 = images3;
                    list3.add(Integer.valueOf(2131165527));
                }
            }
            // The adapter is created only when the image list is non-null; otherwise the pager
            // gets no adapter and the indicator stays unbound.
            ImageSource source3 = this.imageSource;
            if (source3 != null) {
                ArrayList<Integer> images4 = source3.getImages();
                if (images4 != null) {
                    ArrayList list4 = images4;
                    pagerAdapter = new ImagePagerAdapter(this, list4);
                    binding.viewPager.setAdapter(pagerAdapter);
                    // Bound after setAdapter so the indicator can take its dot count from the
                    // pager's adapter.
                    binding.indicator.setViewPager(binding.viewPager);
                }
            }
            // The int passed to DialogClickListener selects which action the listener runs, so
            // each control must keep its own value.
            binding.imageButton.setOnClickListener(new DialogClickListener(this, 9));
            infoDialog = new Dialog(this);
            infoDialog.setContentView(2131492996);
            Dialog dialog = infoDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            Dialog dialog2 = infoDialog;
            View closeView = null;
            // Both dialog lookups are null-safe, and each listener is attached only if its view
            // exists in the info layout: cancel uses mode 6 and close uses mode 7.
            View cancelView = dialog2 != null ? dialog2.findViewById(2131296382) : null;
            Button cancelButton = (Button) cancelView;
            Dialog dialog3 = infoDialog;
            if (dialog3 != null) {
                closeView = dialog3.findViewById(2131296371);
            }
            ImageButton closeButton = (ImageButton) closeView;
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new DialogClickListener(this, 6));
            }
            if (closeButton != null) {
                closeButton.setOnClickListener(new DialogClickListener(this, 7));
            }
            // Menu item selections go to DrawerInsetsListener mode 3, while the LinearLayout
            // drawer items below go to this activity's onClick.
            binding.navigationView.setNavigationItemSelectedListener(new DrawerInsetsListener(this, 3));
            binding.secondButton.setOnClickListener(new DialogClickListener(this, 10));
            binding.fabButton.setOnClickListener(new DialogClickListener(this, 0));
            binding.thirdButton.setOnClickListener(new DialogClickListener(this, 1));
            binding.firstButton.setOnClickListener(new DialogClickListener(this, 2));
            binding.secondCard.setOnClickListener(new DialogClickListener(this, 3));
            binding.thirdCard.setOnClickListener(new DialogClickListener(this, 4));
            binding.firstCard.setOnClickListener(new DialogClickListener(this, 5));
            binding.privacyPolicyItem.setOnClickListener(this);
            binding.shareItem.setOnClickListener(this);
            binding.infoItem.setOnClickListener(this);
            binding.extraItem.setOnClickListener(this);
            binding.closeItem.setOnClickListener(this);
            binding.moreAppsItem.setOnClickListener(this);

            // 2L * 1000 gives a 2000 ms duration. The timer is not started here; on first launch
            // onResume runs right after and starts it.
            timer = new RotateTimer(this, 2L * 1000, 0);
            return;
        }
        // Example: if only the ViewPager lookup failed, id still holds the pager's ID, and the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Code 100 continues only when the first result equals 0
        // (PackageManager.PERMISSION_GRANTED). A denial or an empty result returns without action.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (grantResults.length != 0 && grantResults[0] == 0) {
                    // The capture intent is copied and launched through captureLauncher, so the
                    // camera result reaches DrawerInsetsListener mode 1.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    Intent intent2 = new Intent(intent);

                    captureLauncher.launch(intent2);
                    return;
                }
                return;
            case 101:
                if (grantResults.length != 0) {
                    int i = grantResults[0];
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts the timer again from its full 2000 ms, and the matching onStop
        // cancels it, so it never ticks while the screen is hidden.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void openDeveloperPage() {
        // Opens the URL in whatever app handles VIEW; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        Intent myIntent = new Intent("android.intent.action.VIEW");
        myIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
        startActivity(myIntent);
    }

    public final void openEraser() {
        Intent intent = new Intent(this, StickerEraseActivity.class);
        // The eraser screen receives the path under the ConstantsApp.filePath key.
        intent.putExtra(ConstantsApp.filePath, imagePath);
        startActivity(intent);
    }

    public final void shareApp() {
        // Sends a plain-text share with an empty subject and the store link as body. The chooser,
        // titled "Share Using", lets the user pick a target each time.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        startActivity(Intent.createChooser(intent, "Share Using"));
    }

    public final void showImagePickerDialog() {
        ImagePickerDialog dialog = new ImagePickerDialog(this);
        // Each getWindow() result is null-checked before use. A transparent background and
        // navigation bar colour 0 let the picker layout's own shapes show.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "window!!.attributes");
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setNavigationBarColor(0);
        }
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setAttributes(layoutParams);
        }
        dialog.setTitle(null);
        dialog.setOnCancelListener(null);
        // Inflated with a null root, so the layout's root attributes come only from the inflated
        // view once it is set as content.
        View view = LayoutInflater.from(this).inflate(2131492931, null);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(co\u2026mage_picker_dialog, null)");
        View pickerView = view;
        dialog.setContentView(pickerView);
        ((ImageButton) pickerView.findViewById(2131296371)).setOnClickListener(new ClickDispatcher(dialog, 8));
        ((CardView) dialog.findViewById(2131296377)).setOnClickListener(new ImagePickerClickListener(this, dialog, 0));
        ((CardView) dialog.findViewById(2131296369)).setOnClickListener(new ImagePickerClickListener(this, dialog, 1));
        // The cards are looked up on the dialog after setContentView, so they come from the picker
        // layout even where an ID matches one on the main screen. Modes 0 and 1 select their
        // picker action, and the close icon uses ClickDispatcher mode 8.
        dialog.show();
    }
}
