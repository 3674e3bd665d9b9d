/*
 * Produces a circular brand logo badge as a Drawable and stores where its image comes from. The
 * setters persist a logo URL keyed by id and one fallback resource id in private
 * SharedPreferences. loadBrandLogoImage looks these up for the Archtics client id and uses Picasso
 * to load the URL, with the resource as placeholder, or else the resource alone, into a
 * BrandLogoTarget. That target wraps the placeholder and the loaded bitmap into badges for the
 * listener. With neither source stored, the badge shows the team display name's initials. Pending
 * targets stay in a static set until their load ends.
 */
package com.dranotix.tickets.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.dranotix.tickets.R;
import com.dranotix.tickets.customui.TextDrawable;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.TMLoginApi;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class BrandLogoHelper {
    public BrandLogoHelper() {
    }

    private static final String BRAND_LOGO_PREFS = "presence_sdk_brand_logo_prefs";
    private static final String BRAND_LOGO_RES_ID = "brand_logo_res_id_";
    private static final String BRAND_LOGO_URL = "brand_logo_url_";
    /**
     * A resource id of 0 means "none"; it is also the value returned when nothing is stored.
     */
    private static final int INVALID_RES_ID = 0;
    // Strong references so pending Picasso targets are not garbage collected
    private static Set<Target> targets = new HashSet();

    private static int getBrandLogoResourceId(Context context) {
        // The key is the prefix alone with no id suffix, so a single resource id is shared by all
        // clients.
        return context == null ? INVALID_RES_ID : getPreferences(context).getInt("brand_logo_res_id_", INVALID_RES_ID);
    }

    private static String getBrandLogoUrl(Context context, String id) {
        // The key is the prefix plus the id, and the method returns null when there is no context
        // or no stored URL.
        return context == null ? null : getPreferences(context).getString("brand_logo_url_" + id, null);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("presence_sdk_brand_logo_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The sources are tried in order: a stored URL, then a stored resource, then initials drawn at
     * once. With a URL load, the listener can be called twice, first with the placeholder badge
     * and then with the loaded one. A null context does nothing and never calls the listener.
     */
    public static void loadBrandLogoImage(Context context, int size, @Nullable BrandLogoHelper.LogoImageLoadedListener listener) {
        if (context != null) {
            String clientId = ConfigManager.getInstance(context).getClientId(TMLoginApi.BackendName.ARCHTICS);
            String url = getBrandLogoUrl(context, clientId);
            int resourceId = getBrandLogoResourceId(context);
            Target target = new BrandLogoHelper.BrandLogoTarget(context, size, listener);
            // Removed from the set in onBitmapLoaded or onBitmapFailed; in the initials
            // branch no load starts and it is removed at once.
            targets.add(target);
            if (!TextUtils.isEmpty(url)) {
                // The resource, if set, becomes the placeholder passed to onPrepareLoad while the
                // URL loads.
                RequestCreator request = Picasso.get().load(url);
                if (resourceId != INVALID_RES_ID) {
                    request = request.placeholder(resourceId);
                }

                request.into(target);
            } else if (resourceId != INVALID_RES_ID) {
                Picasso.get().load(resourceId).into(target);
            } else {
                // No Picasso load was started, so nothing would ever release the target; it is
                // dropped here.
                targets.remove(target);
                if (listener != null) {
                    listener.onLogoImageLoaded(makeAvatarBadge(context, size, null));
                }
            }

        }
    }

    /**
     * Stacks three layers. The bottom is an outer oval in the stroke color, size px wide. Above it
     * is an inner oval in the brand color. The top is the initials or a circular bitmap.
     * LayerDrawable nests padding by default, so the 1dp padding on the first layer insets the
     * later layers by the border. For example, 40dp at density 2 gives size 80, border 2 and
     * insetSize 76.
     */
    private static Drawable makeAvatarBadge(Context context, int dpSize, @Nullable Bitmap bitmap) {
        int size = (int)DeviceDimensionHelper.convertDpToPixel(dpSize, context);
        int border = (int)DeviceDimensionHelper.convertDpToPixel(1.0F, context);
        int backgroundColor = TMTicketsBrandingColor.getBrandingColor(context);
        int strokeColor = ContextCompat.getColor(context, R.color.tickets_transfer_edit_text_border);
        int foregroundColor = TMTicketsThemeUtil.getTheme(context).getColor();
        ShapeDrawable firstLayer = new ShapeDrawable(new OvalShape());
        firstLayer.setIntrinsicWidth(size);
        firstLayer.setIntrinsicHeight(size);
        firstLayer.getPaint().setColor(strokeColor);
        firstLayer.setPadding(border, border, border, border);
        int insetSize = size - border * 2;
        ShapeDrawable secondLayer = new ShapeDrawable(new OvalShape());
        secondLayer.setIntrinsicWidth(insetSize);
        secondLayer.setIntrinsicHeight(insetSize);
        secondLayer.getPaint().setColor(backgroundColor);
        LayerDrawable thirdLayer;
        if (bitmap == null) {
            // No logo image: draw the initials of the team display name instead
            String fullName = ConfigManager.getInstance(context).getTeamDisplayName();
            // This fallback first initial is used when the name is empty or starts with a space.
            char firstInitial = 63;
            // With no second word, char 0 stays in the initials string as a NUL character.
            char lastInitial = 0;
            if (!TextUtils.isEmpty(fullName)) {
                // The name is split on single spaces and only the first two words count, so "New
                // York Team" gives "NY".
                String[] names = fullName.split(" ");
                if (names.length > 0 && !TextUtils.isEmpty(names[0])) {
                    firstInitial = names[0].charAt(0);
                }

                if (names.length > 1 && !TextUtils.isEmpty(names[1])) {
                    lastInitial = names[1].charAt(0);
                }
            }

            String initials = "" + firstInitial + lastInitial;
            initials = initials.toUpperCase(Locale.getDefault());
            TextDrawable initialsDrawable = new TextDrawable(context);
            initialsDrawable.setTextColor(foregroundColor);
            // Text height is 54% of the inner circle, e.g. 76px gives about 41px.
            initialsDrawable.setTextSize(TypedValue.COMPLEX_UNIT_PX, insetSize * 0.54F);
            initialsDrawable.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            initialsDrawable.setText(initials);
            thirdLayer = new LayerDrawable(new Drawable[]{firstLayer, secondLayer, initialsDrawable});
            int initialsWidth = initialsDrawable.getIntrinsicWidth();
            int initialsHeight = initialsDrawable.getIntrinsicHeight();
            int center = insetSize / 2;
            // Offsets the text layer by half the free space left over in the inner circle. For
            // example, insetSize 76 and text 30 wide give a left inset of 38 - 15 = 23.
            thirdLayer.setLayerInset(2, center - initialsWidth / 2, center - initialsHeight / 2, 0, 0);
        } else {
            // Crop the bitmap to a centered square and scale it to the inner circle
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scale = insetSize;
            int squareSize = height;
            int xOffset = 0;
            int yOffset = 0;
            // The crop keeps a centered square on the shorter side. For example, 200x100 gives
            // xOffset 50, square 100, scale 76/100 = 0.76 and a result 76 wide.
            if (width > height) {
                scale /= height;
                xOffset = (width - height) / 2;
            } else {
                scale /= width;
                yOffset = (height - width) / 2;
                squareSize = width;
            }

            Bitmap squareBitmap = Bitmap.createBitmap(bitmap, xOffset, yOffset, squareSize, squareSize);
            // This equals insetSize, apart from float truncation.
            int scaledWidth = (int)(squareSize * scale);
            int scaledHeight = scaledWidth;
            // Filtering is off, so the scaling uses the nearest pixel.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(squareBitmap, scaledWidth, scaledHeight, false);
            RoundedBitmapDrawable bitmapLayer = RoundedBitmapDrawableFactory.create(context.getResources(), scaledBitmap);
            bitmapLayer.setCircular(true);
            thirdLayer = new LayerDrawable(new Drawable[]{firstLayer, secondLayer, bitmapLayer});
        }

        return thirdLayer;
    }

    public static void setBrandLogoResourceId(Context context, int resId) {
        if (context != null) {
            // commit writes synchronously, and the single key is shared by all ids.
            getPreferences(context).edit().putInt("brand_logo_res_id_", resId).commit();
        }

    }

    public static void setBrandLogoUrl(Context context, String id, String url) {
        // The literal string "null" counts as no URL. Storing null removes the key.
        if ("null".equals(url)) {
            url = null;
        }

        if (context != null) {
            getPreferences(context).edit().putString("brand_logo_url_" + id, url).commit();
        }

        if (!TextUtils.isEmpty(url)) {
            // Warms Picasso's cache so that a later load of this URL can be served from it.
            Picasso.get().load(url).fetch();
        }

    }

    /**
     * Package access lets each target remove itself once its load ends.
     */
    static Set getTargets() {
        return targets;
    }

    static Drawable buildAvatarBadge(Context context, int size, Bitmap bitmap) {
        return makeAvatarBadge(context, size, bitmap);
    }

    private static class BrandLogoTarget implements Target {
        private Context context;
        private int size;
        private BrandLogoHelper.LogoImageLoadedListener listener;

        BrandLogoTarget(Context context, int size, BrandLogoHelper.LogoImageLoadedListener listener) {
            this.context = context;
            this.size = size;
            this.listener = listener;
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable placeHolderDrawable) {
            BrandLogoHelper.getTargets().remove(this);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (this.listener != null) {
                Drawable finalImage = BrandLogoHelper.buildAvatarBadge(this.context, this.size, bitmap);
                this.listener.onLogoImageLoaded(finalImage);
            }

            BrandLogoHelper.getTargets().remove(this);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            if (this.listener != null) {
                Bitmap bitmap = null;
                if (placeHolderDrawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable)placeHolderDrawable).getBitmap();
                }

                Drawable finalImage = BrandLogoHelper.buildAvatarBadge(this.context, this.size, bitmap);
                this.listener.onLogoImageLoaded(finalImage);
            }

        }
    }

    /**
     * May be called more than once for one load: once for the placeholder and once for the final
     * image.
     */
    public interface LogoImageLoadedListener {
        void onLogoImageLoaded(Drawable logo);
    }
}
