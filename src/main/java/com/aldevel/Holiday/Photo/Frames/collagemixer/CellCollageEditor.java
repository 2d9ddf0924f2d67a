package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.Transform;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

import java.util.ArrayList;

/**
 * What the one-photo (Photokinldecollage19) and three-photo (Photokinldecollage49) collage editors share: the
 * frame and its cells, its textures, and the photos placed in the cells, in the way Photokinldecollage6 does it.
 */
abstract class CellCollageEditor extends Activity {
    int collageId;
    int photoType;
    /** The 1-based cell whose "+" was tapped last. */
    int selectedIndex;
    /** One more than the photos added, so saving is allowed once it exceeds the cell count. */
    int photoCount = 1;
    ItemData touchData;
    Point screenSize;
    float density;
    private float scaleX;
    private float scaleY;

    /** The collage view of the editor's layout. */
    abstract Photokinldecollage22 cellView();

    /** The cell centres of the current frame, in frame pixels. */
    abstract float[][] cellCentres();

    /** The cell outlines of the current frame, in frame pixels. */
    abstract float[][][] cellOutlines();

    /** One texture row per entry of CollageApp.textureResIds; the row id is its index. */
    void populateTextures(LinearLayout list, View.OnClickListener rowListener) {
        LayoutInflater inflater = LayoutInflater.from(this);
        list.removeAllViews();
        for (int i = 0; i < CollageApp.textureResIds.length; i++) {
            RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, list, false);
            row.setId(i);
            row.setOnClickListener(rowListener);
            ((ImageView) row.findViewById(R.id.picimgers)).setImageResource(CollageApp.textureResIds[i]);
            list.addView(row);
        }
    }

    Bitmap decodeResource(int resId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = scaled;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The texture tiled over the frame's size, kept only where the frame is opaque. */
    Bitmap createTiledTexture(int resId) {
        Bitmap frame = cellView().getBitmap();
        BitmapDrawable tile = (BitmapDrawable) getResources().getDrawable(resId);
        tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap texture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        tile.setBounds(new Rect(0, 0, frame.getWidth(), frame.getHeight()));
        tile.draw(new Canvas(texture));
        return maskedBy(frame, texture);
    }

    /** A flat colour over the frame's size, kept only where the frame is opaque. */
    Bitmap createColorMask(int color) {
        Bitmap frame = cellView().getBitmap();
        Bitmap texture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        texture.eraseColor(color);
        return maskedBy(frame, texture);
    }

    private static Bitmap maskedBy(Bitmap frame, Bitmap texture) {
        int n = frame.getWidth() * frame.getHeight();
        int[] framePixels = new int[n];
        int[] texturePixels = new int[n];
        frame.getPixels(framePixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        texture.getPixels(texturePixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        for (int i = 0; i < n; i++) {
            if (framePixels[i] == 0) texturePixels[i] = 0;
        }
        texture.setPixels(texturePixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        return texture;
    }

    /** A black 15 px halo behind the bitmap, cut to the bitmap's size. */
    Bitmap addBlurShadow(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blur = new Paint();
        blur.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap halo = bitmap.extractAlpha(blur, offset);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        canvas.drawBitmap(halo, offset[0], offset[1], black);
        halo.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /** Maps a rect in frame-bitmap pixels to the view, and keeps the scale for the cell outlines. */
    RectF mapRectToCanvas(RectF rect) {
        Photokinldecollage22 view = cellView();
        Bitmap frame = view.getBitmap();
        scaleX = (screenSize.x - view.bounds.left * 2) / frame.getWidth();
        scaleY = (screenSize.y - view.bounds.top * 2) / frame.getHeight();
        return new RectF(rect.left * scaleX + view.bounds.left, rect.top * scaleY + view.bounds.top,
                rect.right * scaleX + view.bounds.left, rect.bottom * scaleY + view.bounds.top);
    }

    /** The outline of a cell in view coordinates; mapRectToCanvas must have set the scale. */
    Path cellPath(float[][] outline) {
        Photokinldecollage22 view = cellView();
        Path path = new Path();
        for (int i = 0; i < outline.length; i++) {
            float x = outline[i][0] * scaleX + view.bounds.left;
            float y = outline[i][1] * scaleY + view.bounds.top;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        return path;
    }

    RectF cellCentre(int cell) {
        float[] centre = cellCentres()[cell];
        return new RectF(centre[0], centre[1], centre[0], centre[1]);
    }

    /** Adds the photo at path to the cell whose "+" was tapped, clipped to that cell. */
    static void addPhotoFromPath(CellCollageEditor editor, String path) {
        int cell = editor.selectedIndex - 1;
        RectF centre = editor.cellCentre(cell);
        Bitmap bitmap = BitmapLoader.loadBitmap(editor, editor.screenSize.x, editor.screenSize.y, true, null, path);
        RectF rect = editor.mapRectToCanvas(centre);
        Path clip = editor.cellPath(editor.cellOutlines()[cell]);
        PhotoSticker photo = new PhotoSticker(bitmap, editor.getResources());
        photo.setBounds(centre);
        photo.setEditable(false);
        photo.setLabel(path);
        photo.setOutlined(false);
        Photokinldecollage22 view = editor.cellView();
        view.addImage(photo);
        view.refreshItems(editor.getBaseContext(), rect, clip);
        view.hideCell(cell);
        view.setCount(editor.photoCount++);
    }

    /**
     * Puts the photo at path in the place of the given one, in the cell whose clip holds the tapped point, keeping
     * the old photo's pan and zoom.
     */
    static void applyPhotoToItem(CellCollageEditor editor, String path, Path clip, Object photo) {
        RectF bounds = new RectF();
        clip.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(clip, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        if (!region.contains((int) editor.touchData.getX(), (int) editor.touchData.getY())) {
            return;
        }
        RectF centre = editor.cellCentre(editor.selectedIndex - 1);
        Bitmap bitmap = BitmapLoader.loadBitmap(editor, editor.screenSize.x, editor.screenSize.y, true, null, path);
        RectF rect = editor.mapRectToCanvas(centre);
        Photokinldecollage22 view = editor.cellView();
        Transform transform = ((PhotoSticker) photo).getTransform();
        if (transform == null) {
            transform = view.createState(photo);
        }
        view.getImages().remove(photo);
        PhotoSticker replacement = new PhotoSticker(bitmap, editor.getResources());
        replacement.setBounds(centre);
        replacement.setLabel(path);
        replacement.setEditable(false);
        replacement.setOutlined(false);
        view.addImage(replacement);
        view.refreshItems(editor.getBaseContext(), rect, clip);
        if (transform != null) {
            replacement.applyTransform(transform);
        }
    }

    /** Another frame: its bitmap, cells and texture, and the photos laid again into its cells in order. */
    void changeFrame(int frameId, int textureResId) {
        Photokinldecollage22 view = cellView();
        collageId = frameId;
        view.setImageForCell(decodeResource(collageId, true), collageId);
        view.setTexture(addBlurShadow(createTiledTexture(textureResId)));
        ArrayList items = new ArrayList(view.getImages());
        view.removeUnselected();
        float[][][] outlines = cellOutlines();
        int cell = 0;
        for (Object item : items) {
            if (item instanceof PhotoSticker && !((PhotoSticker) item).isEditable() && cell < outlines.length) {
                PhotoSticker photo = (PhotoSticker) item;
                RectF rect = mapRectToCanvas(cellCentre(cell));
                photo.setBounds(rect);
                photo.setOutlined(false);
                view.addImage(photo);
                view.refreshItems(getBaseContext(), rect, cellPath(outlines[cell]));
                view.hideCell(cell);
                cell++;
            }
        }
        view.invalidate();
    }

    static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Draws the view into a bitmap, measuring and laying it out first when it has no size yet. */
    static Bitmap captureView(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
