package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import apk.androidoyunclub.thecoma3.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a plain stand-in for the game's surface with the settings panel over it. It holds the
 * settings, the current pad profile and the connected input devices, and applies the panel's changes.
 */
public class BaseActivity extends Activity implements ComponentOwner {
    public final MutableValue keymapState = StateFactory.mutableState(KeymapState.DEFAULT);
    public final MutableValue profile = StateFactory.mutableState(PadProfile.DEFAULT);
    public final MutableValue devices = StateFactory.mutableState(new ArrayList());
    public HostView panel;
    private final ViewModelStoreImpl viewModelStore = new ViewModelStoreImpl();
    private final StateRegistry registry = new StateRegistry();

    public final KeyAction onChange = new KeyAction() {
        @Override
        public Object visit(Object state) {
            keymapState.setValue(state);
            return UnitValue.INSTANCE;
        }
    };
    public final KeyAction onProfileChange = new KeyAction() {
        @Override
        public Object visit(Object padProfile) {
            profile.setValue(padProfile);
            return UnitValue.INSTANCE;
        }
    };
    /** Resume, a scrim tap and Edit layout (the layout editor belongs to the game) close the panel. */
    public final ClickAction hidePanel = new ClickAction() {
        @Override
        public Object execute() {
            showPanel(false);
            return UnitValue.INSTANCE;
        }
    };
    public final ClickAction exit = new ClickAction() {
        @Override
        public Object execute() {
            finish();
            return UnitValue.INSTANCE;
        }
    };
    public final ComposeFunction2 content = new ComposeFunction2() {
        @Override
        public Object apply(Object composerArg, Object changed) {
            ComposeScope composer = (ComposeScope) composerArg;
            composer.startRestartGroup(-1946318744);
            SettingsScreens.SettingsPanel((KeymapState) keymapState.getValue(), (PadProfile) profile.getValue(),
                    (List) devices.getValue(), onChange, onProfileChange, hidePanel, hidePanel, exit, composer, 0);
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = this;
            }
            return UnitValue.INSTANCE;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            // Drawn edge to edge over the game: the panel pads itself by the system bars.
            getWindow().setDecorFitsSystemWindows(false);
        }
        // Saved-state handles of this activity live in its registry, which is kept across recreation.
        registry.restored = savedInstanceState == null ? null : savedInstanceState.getBundle("registry");
        HandlesProvider.enable(this);
        getWindow().getDecorView().setTag(R.id.view_tree_saved_state_registry_owner, this);
        FrameLayout root = new FrameLayout(this);
        TextView game = new TextView(this);
        game.setText("GAME");
        game.setTextSize(48.0F);
        game.setTextColor(Color.WHITE);
        game.setGravity(Gravity.CENTER);
        game.setBackgroundColor(0xFF2E5A44);
        root.addView(game, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        panel = new HostView(this);
        root.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        panel.setContent(content);
        panel.requestFocus();
        // A zip opened with this app (ACTION_VIEW) is restored as a backup of the files dir.
        Intent intent = getIntent();
        if (savedInstanceState == null && intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            new TaskDispatcher(StateFactory.mutableState(intent.getData()), this, intent.getData(), (byte) 4).execute();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshDevices();
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putBundle("registry", registry.save());
    }

    public void showPanel(boolean shown) {
        panel.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            panel.requestFocus();
        }
    }

    /** Back closes the panel, and shows it again while the game runs. */
    @Override
    public void onBackPressed() {
        showPanel(panel.getVisibility() != View.VISIBLE);
    }

    /** While a key capture waits, the next key pressed goes to it (its release is swallowed too). */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        KeyAction capture = ActiveSession.current;
        if (capture == null) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            capture.visit(Integer.valueOf(event.getKeyCode()));
        }
        return true;
    }

    /** Names of the connected gamepads, joysticks and external keyboards, read on each resume. */
    public void refreshDevices() {
        ArrayList names = new ArrayList();
        int[] ids;
        try {
            ids = InputDevice.getDeviceIds();
        } catch (RuntimeException e) {
            ids = new int[0];
        }
        for (int id : ids) {
            InputDevice device = InputDevice.getDevice(id);
            if (device == null || device.isVirtual()) {
                continue;
            }
            int sources = device.getSources();
            if ((sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                    || (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                    || device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC) {
                names.add(device.getName());
            }
        }
        if (!names.equals(devices.getValue())) {
            devices.setValue(names);
        }
    }

    /** The store SettingsScreens.getHandlesViewModel reads saved-state handles from. */
    @Override
    public ViewModelStoreImpl getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public StateRegistry getRegistry() {
        return registry;
    }
}
