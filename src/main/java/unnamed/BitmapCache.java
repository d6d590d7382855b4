/*
 * Wraps a separate MemoryCache, held in cache, so bitmaps can be stored and fetched by String key,
 * and handles finished image loads by giving the bitmap to an ImageHolder and fading its view in
 * for enabled sources. The generic get, put, remove and keys cast their arguments and call
 * getBitmap, putEntry and remove(String), which delegate to cache. putEntry first drops a stored
 * key that comparator rates equal to the new one, holding the lock on cache throughout. No
 * constructor is declared, so cache, comparator, diskCache and the fade settings must be set from
 * outside before use. Generated resource identifiers are also republished as constants.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import minecraft.how.to.draw.minecraft.R;

/**
 * One object fills both roles: the MemoryCache side stores bitmaps and the LoadingListener side
 * receives onLoaded callbacks. All instance state is public and mutable, and none of it is checked
 * before use.
 */
public class BitmapCache implements MemoryCache, LoadingListener {

    /**
     * Each int below copies an identifier from the generated R class (ids, attrs, strings,
     * drawables, colors, layouts, styles), so code can reach them through this class; every value
     * is fixed during class initialization.
     */
    public static final int Accordion = R.id.Accordion;
    public static final int Background2Foreground = R.id.Background2Foreground;
    public static final int CubeIn = R.id.CubeIn;
    public static final int Default = R.id.Default;
    public static final int DepthPage = R.id.DepthPage;
    public static final int Fade = R.id.Fade;
    public static final int FlipHorizontal = R.id.FlipHorizontal;
    public static final int FlipPage = R.id.FlipPage;
    public static final int Foreground2Background = R.id.Foreground2Background;
    public static final int PagerIndicatorStyle = R.attr.PagerIndicatorStyle;
    public static final int RotateDown = R.id.RotateDown;
    public static final int RotateUp = R.id.RotateUp;
    /**
     * Declared without an initializer; like the other blank finals here it is assigned exactly
     * once in the static block below, which the compiler requires before class initialization
     * completes.
     */
    public static final int SliderStyle;
    public static final int Stack = R.id.Stack;
    public static final int Tablet = R.id.Tablet;
    public static final int Theme_IAPTheme = R.style.Theme_IAPTheme;
    public static final int WalletFragmentDefaultButtonTextAppearance = R.style.WalletFragmentDefaultButtonTextAppearance;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = R.style.WalletFragmentDefaultDetailsHeaderTextAppearance;
    public static final int WalletFragmentDefaultDetailsTextAppearance = R.style.WalletFragmentDefaultDetailsTextAppearance;
    public static final int WalletFragmentDefaultStyle;
    public static final int ZoomIn = R.id.ZoomIn;
    public static final int ZoomOut = R.id.ZoomOut;
    public static final int ZoomOutSlide = R.id.ZoomOutSlide;
    public static final int accept;
    /**
     * Static, so this and the field below hold one value shared by every instance, not one per
     * cache.
     */
    public static Listener listenerA;
    public static Callback listenerB;
    public static final int auth_google_play_services_client_facebook_display_name = R.string.auth_google_play_services_client_facebook_display_name;
    public static final int auth_google_play_services_client_google_display_name = R.string.auth_google_play_services_client_google_display_name;
    public static final int auto_cycle = R.attr.auto_cycle;
    public static final int cast_ic_notification_0 = R.drawable.cast_ic_notification_0;
    public static final int cast_ic_notification_1 = R.drawable.cast_ic_notification_1;
    public static final int cast_ic_notification_2 = R.drawable.cast_ic_notification_2;
    public static final int cast_ic_notification_connecting = R.drawable.cast_ic_notification_connecting;
    public static final int cast_ic_notification_on = R.drawable.cast_ic_notification_on;
    public static final int cast_notification_connected_message = R.string.cast_notification_connected_message;
    public static final int cast_notification_connecting_message = R.string.cast_notification_connecting_message;
    public static final int cast_notification_disconnect = R.string.cast_notification_disconnect;
    public static final int common_action_bar_splitter = R.color.common_action_bar_splitter;
    public static final int common_android_wear_notification_needs_update_text = R.string.common_android_wear_notification_needs_update_text;
    public static final int common_android_wear_update_text;
    public static final int common_android_wear_update_title;
    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
    public static final int common_google_play_services_api_unavailable_text = R.string.common_google_play_services_api_unavailable_text;
    public static final int common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title;
    public static final int common_google_play_services_error_notification_requested_by_msg = R.string.common_google_play_services_error_notification_requested_by_msg;
    public static final int common_google_play_services_install_button;
    public static final int common_google_play_services_install_text_phone;
    public static final int common_google_play_services_install_text_tablet;
    public static final int common_google_play_services_install_title;
    public static final int common_google_play_services_invalid_account_text;
    public static final int common_google_play_services_invalid_account_title;
    public static final int common_google_play_services_needs_enabling_title = R.string.common_google_play_services_needs_enabling_title;
    public static final int common_google_play_services_network_error_text;
    public static final int common_google_play_services_network_error_title;
    public static final int common_google_play_services_notification_needs_update_title = R.string.common_google_play_services_notification_needs_update_title;
    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
    public static final int common_google_play_services_sign_in_failed_text = R.string.common_google_play_services_sign_in_failed_text;
    public static final int common_google_play_services_sign_in_failed_title = R.string.common_google_play_services_sign_in_failed_title;
    public static final int common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_text;
    public static final int common_google_play_services_unsupported_title;
    public static final int common_google_play_services_update_button;
    public static final int common_google_play_services_update_text;
    public static final int common_google_play_services_update_title;
    public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;
    public static final int common_google_play_services_updating_title = R.string.common_google_play_services_updating_title;
    public static final int common_ic_googleplayservices = R.drawable.common_ic_googleplayservices;
    public static final int common_open_on_phone = R.string.common_open_on_phone;
    public static final int common_signin_btn_dark_text_default = R.color.common_signin_btn_dark_text_default;
    public static final int common_signin_btn_dark_text_disabled = R.color.common_signin_btn_dark_text_disabled;
    public static final int common_signin_btn_dark_text_focused = R.color.common_signin_btn_dark_text_focused;
    public static final int common_signin_btn_dark_text_pressed = R.color.common_signin_btn_dark_text_pressed;
    public static final int common_signin_btn_default_background = R.color.common_signin_btn_default_background;
    public static final int common_signin_btn_icon_dark;
    public static final int common_signin_btn_icon_disabled_dark = R.drawable.common_signin_btn_icon_disabled_dark;
    public static final int common_signin_btn_icon_disabled_focus_dark = R.drawable.common_signin_btn_icon_disabled_focus_dark;
    public static final int common_signin_btn_icon_disabled_focus_light = R.drawable.common_signin_btn_icon_disabled_focus_light;
    public static final int common_signin_btn_icon_disabled_light = R.drawable.common_signin_btn_icon_disabled_light;
    public static final int common_signin_btn_icon_focus_dark = R.drawable.common_signin_btn_icon_focus_dark;
    public static final int common_signin_btn_icon_focus_light = R.drawable.common_signin_btn_icon_focus_light;
    public static final int common_signin_btn_icon_light;
    public static final int common_signin_btn_icon_normal_dark = R.drawable.common_signin_btn_icon_normal_dark;
    public static final int common_signin_btn_icon_normal_light = R.drawable.common_signin_btn_icon_normal_light;
    public static final int common_signin_btn_icon_pressed_dark = R.drawable.common_signin_btn_icon_pressed_dark;
    public static final int common_signin_btn_icon_pressed_light = R.drawable.common_signin_btn_icon_pressed_light;
    public static final int common_signin_btn_light_text_default = R.color.common_signin_btn_light_text_default;
    public static final int common_signin_btn_light_text_disabled = R.color.common_signin_btn_light_text_disabled;
    public static final int common_signin_btn_light_text_focused = R.color.common_signin_btn_light_text_focused;
    public static final int common_signin_btn_light_text_pressed = R.color.common_signin_btn_light_text_pressed;
    public static final int common_signin_btn_text_dark;
    public static final int common_signin_btn_text_dark_color = R.color.common_signin_btn_text_dark;
    public static final int common_signin_btn_text_disabled_dark = R.drawable.common_signin_btn_text_disabled_dark;
    public static final int common_signin_btn_text_disabled_focus_dark = R.drawable.common_signin_btn_text_disabled_focus_dark;
    public static final int common_signin_btn_text_disabled_focus_light = R.drawable.common_signin_btn_text_disabled_focus_light;
    public static final int common_signin_btn_text_disabled_light = R.drawable.common_signin_btn_text_disabled_light;
    public static final int common_signin_btn_text_focus_dark = R.drawable.common_signin_btn_text_focus_dark;
    public static final int common_signin_btn_text_focus_light = R.drawable.common_signin_btn_text_focus_light;
    public static final int common_signin_btn_text_light;
    public static final int common_signin_btn_text_light_color = R.color.common_signin_btn_text_light;
    public static final int common_signin_btn_text_normal_dark = R.drawable.common_signin_btn_text_normal_dark;
    public static final int common_signin_btn_text_normal_light = R.drawable.common_signin_btn_text_normal_light;
    public static final int common_signin_btn_text_pressed_dark = R.drawable.common_signin_btn_text_pressed_dark;
    public static final int common_signin_btn_text_pressed_light = R.drawable.common_signin_btn_text_pressed_light;
    public static final int common_signin_button_text;
    public static final int common_signin_button_text_long;
    public static final int create_calendar_message;
    public static final int create_calendar_title;
    public static final int daimajia_indicator_wrapper = R.id.daimajia_indicator_wrapper;
    public static final int daimajia_slider_image;
    public static final int daimajia_slider_viewpager;
    public static final int decline;
    public static final int default_bottom_left_indicator;
    public static final int default_bottom_right_indicator;
    public static final int default_center_bottom_indicator;
    public static final int default_center_top_indicator;
    public static final int default_center_top_left_indicator;
    public static final int default_center_top_right_indicator;
    public static final int description;
    public static final int description_layout = R.id.description_layout;
    public static final int ic_plusone_medium_off_client = R.drawable.ic_plusone_medium_off_client;
    public static final int ic_plusone_small_off_client = R.drawable.ic_plusone_small_off_client;
    public static final int ic_plusone_standard_off_client = R.drawable.ic_plusone_standard_off_client;
    public static final int ic_plusone_tall_off_client = R.drawable.ic_plusone_tall_off_client;
    public static final int indicator_layout = R.layout.indicator_layout;
    public static final int indicator_visibility = R.attr.indicator_visibility;
    public static final int invisible = R.id.invisible;
    public static final int loading_bar;
    public static final int oval = R.id.oval;
    public static final int padding_bottom = R.attr.padding_bottom;
    public static final int padding_left = R.attr.padding_left;
    public static final int padding_right = R.attr.padding_right;
    public static final int padding_top = R.attr.padding_top;
    public static final int pager_animation = R.attr.pager_animation;
    public static final int pager_animation_span = R.attr.pager_animation_span;
    public static final int powered_by_google_dark = R.drawable.powered_by_google_dark;
    public static final int powered_by_google_light = R.drawable.powered_by_google_light;
    public static final int rect = R.id.rect;
    public static final int render_type_default = R.layout.render_type_default;
    public static final int render_type_text;
    public static final int selected_color = R.attr.selected_color;
    public static final int selected_drawable = R.attr.selected_drawable;
    public static final int selected_height = R.attr.selected_height;
    public static final int selected_padding_bottom = R.attr.selected_padding_bottom;
    public static final int selected_padding_left = R.attr.selected_padding_left;
    public static final int selected_padding_right = R.attr.selected_padding_right;
    public static final int selected_padding_top = R.attr.selected_padding_top;
    public static final int selected_width = R.attr.selected_width;
    public static final int shape = R.attr.shape;
    public static final int slider_layout;
    public static final int store_picture_message;
    public static final int store_picture_title;
    public static final int unselected_color = R.attr.unselected_color;
    public static final int unselected_drawable = R.attr.unselected_drawable;
    public static final int unselected_height = R.attr.unselected_height;
    public static final int unselected_padding_bottom = R.attr.unselected_padding_bottom;
    public static final int unselected_padding_left = R.attr.unselected_padding_left;
    public static final int unselected_padding_right = R.attr.unselected_padding_right;
    public static final int unselected_padding_top = R.attr.unselected_padding_top;
    public static final int unselected_width = R.attr.unselected_width;
    public static final int visibility = R.attr.visibility;
    public static final int visible = R.id.visible;
    public static final int wallet_bright_foreground_disabled_holo_light = R.color.wallet_bright_foreground_disabled_holo_light;
    public static final int wallet_bright_foreground_holo_dark = R.color.wallet_bright_foreground_holo_dark;
    public static final int wallet_bright_foreground_holo_light = R.color.wallet_bright_foreground_holo_light;
    public static final int wallet_buy_button_place_holder;
    public static final int wallet_dim_foreground_disabled_holo_dark = R.color.wallet_dim_foreground_disabled_holo_dark;
    public static final int wallet_dim_foreground_holo_dark = R.color.wallet_dim_foreground_holo_dark;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = R.color.wallet_dim_foreground_inverse_disabled_holo_dark;
    public static final int wallet_dim_foreground_inverse_holo_dark = R.color.wallet_dim_foreground_inverse_holo_dark;
    public static final int wallet_highlighted_text_holo_dark = R.color.wallet_highlighted_text_holo_dark;
    public static final int wallet_highlighted_text_holo_light = R.color.wallet_highlighted_text_holo_light;
    public static final int wallet_hint_foreground_holo_dark = R.color.wallet_hint_foreground_holo_dark;
    public static final int wallet_hint_foreground_holo_light = R.color.wallet_hint_foreground_holo_light;
    public static final int wallet_holo_blue_light = R.color.wallet_holo_blue_light;
    public static final int wallet_link_text_light = R.color.wallet_link_text_light;
    public static final int wallet_primary_text_holo_light = R.color.wallet_primary_text_holo_light;
    public static final int wallet_secondary_text_holo_dark = R.color.wallet_secondary_text_holo_dark;

    public Options options;
    /**
     * Read through getDiskCache by evict; if it is null, evict throws NullPointerException.
     */
    public DiskCache diskCache;
    public String name;
    /**
     * The backing store that every read, write, removal and key listing delegates to; it is also
     * the lock object in putEntry, so it must be non-null before any call, because synchronizing
     * on null throws NullPointerException.
     */
    public MemoryCache cache;
    /**
     * Decides which stored key putEntry treats as a duplicate of a new key, a result of 0 meaning
     * equal. It is only called while the cache holds keys, so a null comparator fails only once
     * the cache is non-empty.
     */
    public Comparator comparator;
    /**
     * Length of the fade in milliseconds, passed straight to Animation.setDuration, which rejects
     * a negative value with IllegalArgumentException; 0 makes the fade finish at once.
     */
    public int fadeDuration;
    /**
     * Each flag enables the fade for one LoadedFrom source in onLoaded. All three start false, so
     * until one is set every bitmap appears with no animation.
     */
    public boolean fadeOnNetwork;
    public boolean fadeOnDisc;
    public boolean fadeOnMemory;
    /**
     * Created once per instance and handed out unchanged by the getters, so callers share and can
     * modify these very objects; HashSet and HashMap are not synchronized, so concurrent use needs
     * outside locking.
     */
    public final Set keys = new HashSet();
    public final Map mapE = new HashMap();
    public final Map mapG = new HashMap();
    public final Map mapF = new HashMap();
    public final Map mapH = new HashMap();

    static {
        // Assigns the blank final constants declared above; Java runs this block once, in textual
        // order with the field initializers, when the class is first initialized.
        SliderStyle = R.attr.SliderStyle;
        WalletFragmentDefaultStyle = R.style.WalletFragmentDefaultStyle;
        accept = R.string.accept;
        common_android_wear_update_text = R.string.common_android_wear_update_text;
        common_android_wear_update_title = R.string.common_android_wear_update_title;
        common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
        common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
        common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
        common_google_play_services_install_button = R.string.common_google_play_services_install_button;
        common_google_play_services_install_text_phone = R.string.common_google_play_services_install_text_phone;
        common_google_play_services_install_text_tablet = R.string.common_google_play_services_install_text_tablet;
        common_google_play_services_install_title = R.string.common_google_play_services_install_title;
        common_google_play_services_invalid_account_text = R.string.common_google_play_services_invalid_account_text;
        common_google_play_services_invalid_account_title = R.string.common_google_play_services_invalid_account_title;
        common_google_play_services_network_error_text = R.string.common_google_play_services_network_error_text;
        common_google_play_services_network_error_title = R.string.common_google_play_services_network_error_title;
        common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
        common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
        common_google_play_services_unsupported_title = R.string.common_google_play_services_unsupported_title;
        common_google_play_services_update_button = R.string.common_google_play_services_update_button;
        common_google_play_services_update_text = R.string.common_google_play_services_update_text;
        common_google_play_services_update_title = R.string.common_google_play_services_update_title;
        common_signin_btn_icon_dark = R.drawable.common_signin_btn_icon_dark;
        common_signin_btn_icon_light = R.drawable.common_signin_btn_icon_light;
        common_signin_btn_text_dark = R.drawable.common_signin_btn_text_dark;
        common_signin_btn_text_light = R.drawable.common_signin_btn_text_light;
        common_signin_button_text = R.string.common_signin_button_text;
        common_signin_button_text_long = R.string.common_signin_button_text_long;
        create_calendar_message = R.string.create_calendar_message;
        create_calendar_title = R.string.create_calendar_title;
        daimajia_slider_image = R.id.daimajia_slider_image;
        daimajia_slider_viewpager = R.id.daimajia_slider_viewpager;
        decline = R.string.decline;
        default_bottom_left_indicator = R.id.default_bottom_left_indicator;
        default_bottom_right_indicator = R.id.default_bottom_right_indicator;
        default_center_bottom_indicator = R.id.default_center_bottom_indicator;
        default_center_top_indicator = R.id.default_center_top_indicator;
        default_center_top_left_indicator = R.id.default_center_top_left_indicator;
        default_center_top_right_indicator = R.id.default_center_top_right_indicator;
        description = R.id.description;
        loading_bar = R.id.loading_bar;
        render_type_text = R.layout.render_type_text;
        slider_layout = R.layout.slider_layout;
        store_picture_message = R.string.store_picture_message;
        store_picture_title = R.string.store_picture_title;
        wallet_buy_button_place_holder = R.string.wallet_buy_button_place_holder;
    }

    /**
     * Animates the view's alpha from 0 (fully transparent) to 1 (opaque) over duration
     * milliseconds. A null view is skipped, so a caller may pass a view it has not checked.
     */
    public static void fadeIn(View view, int duration) {
        if (view != null) {
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(duration);
            // DecelerateInterpolator follows 1 minus (1 minus t) squared, so the fade is
            // front-loaded: at 150 ms of a 300 ms fade, t is 0.5 and alpha is already 0.75.
            animation.setInterpolator(new DecelerateInterpolator());
            // A view animation changes only how the view is drawn, not its stored alpha, so once
            // the fade ends the view shows at its normal opacity.
            view.startAnimation(animation);
        }
    }

    /**
     * Returns the live set rather than a copy; additions and removals by the caller change this
     * instance's state.
     */
    public Set getKeys() {
        return keys;
    }

    /**
     * Like the other map getters below, returns the HashMap itself, so changes made through the
     * result are seen by every holder of the reference.
     */
    public Map getMapF() {
        return mapF;
    }

    /**
     * Generic lookup: the key is cast to String, so a key of another type throws
     * ClassCastException before cache is touched, while a null key passes the cast and goes on to
     * getBitmap.
     */
    @Override
    public Object get(Object key) {
        return getBitmap((String) key);
    }

    public Map getMapE() {
        return mapE;
    }

    public Map getMapG() {
        return mapG;
    }

    public Map getMapH() {
        return mapH;
    }

    /**
     * Returns the name field exactly as assigned from outside; null until then.
     */
    public String getName() {
        return name;
    }

    /**
     * Runs when an image finishes loading. The bitmap is always handed to the holder, then the
     * flags decide whether its view fades in; a null from matches none of the three tests.
     * Example: with fadeOnNetwork true and fadeOnMemory false, a NETWORK load fades in over
     * fadeDuration, while a MEMORY_CACHE load of the same image appears at once.
     */
    @Override
    public void onLoaded(Bitmap bitmap, ImageHolder holder, LoadedFrom from) {
        // Set before any fade starts, so the animation runs over the new image; a null holder
        // throws NullPointerException here and no fade is attempted.
        holder.setBitmap(bitmap);
        // Fade the view in only for the sources that are enabled
        if ((fadeOnNetwork && from == LoadedFrom.NETWORK) || (fadeOnDisc && from == LoadedFrom.DISC_CACHE) || (fadeOnMemory && from == LoadedFrom.MEMORY_CACHE)) {
            // If getView returns null, fadeIn skips the animation and the bitmap stays set on the
            // holder.
            View view = holder.getView();
            fadeIn(view, fadeDuration);
        }
    }

    /**
     * Removes the key from the disk store obtained through getDiskCache, not from the memory
     * cache, so an entry already in cache stays until remove is called too. Reading diskCache
     * through getDiskCache takes the lock on this instance.
     */
    public void evict(String key) {
        getDiskCache().remove(key);
    }

    /**
     * Generic store: the key is cast to String and the value to Bitmap, so any other types throw
     * ClassCastException; the result is whatever putEntry reports.
     */
    @Override
    public boolean put(Object key, Object value) {
        return putEntry((String) key, (Bitmap) value);
    }

    /**
     * Stores bitmap under key after removing at most one earlier key that comparator rates equal.
     * Scanning and writing under one lock on cache stops another putEntry from adding a matching
     * key between the scan and the put. Example: cache holds k1 and k2 and compare(key, k2)
     * returns 0; the loop stops at k2, k2 is removed and key is stored, leaving k1 and key. With
     * no equal key, nothing is removed and this is a plain put.
     */
    public boolean putEntry(final String key, final Bitmap bitmap) {
        // Drop an existing entry whose key the comparator treats as equal
        synchronized (cache) {
            // The removal waits until the loop has ended, so this iterator is never used after the
            // cache has changed.
            Iterator it = cache.keys().iterator();
            String equalKey = null;
            while (it.hasNext()) {
                String existing = (String) it.next();
                // Arguments go in as (new key, stored key); with a comparator that is not
                // symmetric, swapping them could change which key matches.
                if (comparator.compare(key, existing) == 0) {
                    equalKey = existing;
                    // Stopping at the first match removes only one key, even if several stored
                    // keys compare equal to the new one.
                    break;
                }

            }
            // When the comparator returns 0 for identical strings, storing an existing key again
            // first removes it here, then the put below stores the new bitmap.
            if (equalKey != null) {
                cache.remove(equalKey);
            }
            // The result comes straight from cache.put, so its meaning is set by the backing
            // MemoryCache.
            return cache.put(key, bitmap);
        }
    }

    /**
     * A plain lookup in cache, with no lock and no comparator: a key that the comparator would
     * rate equal but cache does not match finds nothing. Whatever cache.get yields is cast to
     * Bitmap.
     */
    public Bitmap getBitmap(final String key) {
        return (Bitmap) cache.get(key);
    }

    /**
     * Removes from the memory cache only and leaves any disk copy, which evict handles; the
     * removed value is cast to Bitmap and returned.
     */
    public Bitmap remove(String key) {
        return (Bitmap) cache.remove(key);
    }

    /**
     * Synchronized on this instance, a different lock from the cache object that putEntry holds,
     * so the two never block each other; the stored DiskCache is returned typed as DiskStore.
     */
    public synchronized DiskStore getDiskCache() {
        return diskCache;
    }

    public Decoder getDecoder() {
        return null;
    }

    /**
     * Returns the backing cache's own key collection directly, the same one putEntry iterates.
     */
    @Override
    public Collection keys() {
        return cache.keys();
    }

    /**
     * Generic removal; the cast to String selects remove(String) above instead of calling this
     * method again, and a key of another type throws ClassCastException.
     */
    @Override
    public Object remove(Object key) {
        return remove((String) key);
    }

}
