/*
 * Tests image loading and drawing for list rows: a category image served by a local HTTP server,
 * an article image read from a file path, the bundled fonts on article rows, and the circular crop
 * of CircleImageView. Each loading test first starts a screen to get a DatabaseHelper and rewrites
 * one row's image column with setImage. It then starts a fresh screen so the changed value is read
 * from the database.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.CircleImageView;
import com.sun.net.httpserver.HttpServer;

import database.DatabaseHelper;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ImagesTest extends AppTest {

    /**
     * The same bundled image serves as the HTTP response body and as the copied file; the tests
     * expect it to decode 32 pixels wide.
     */
    static final String PNG = "src/main/assets/images/cat3.png";

    static void setImage(DatabaseHelper db, String table, int id, String image) {
        db.openDatabase();
        // The table name is joined into the SQL because only values can be bound as parameters;
        // both callers pass fixed table names.
        db.database.execSQL("UPDATE " + table + " SET image = ? WHERE id = ?", new Object[]{image, id});
        db.closeDatabase();
    }

    static String font(Typeface typeface) {
        // Under Robolectric an asset typeface reports its asset path as the family name, so this
        // returns for example "fonts/Roboto-Bold.ttf".
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void categoryImageLoadsOverHttp() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get(PNG));
        // Port 0 lets the system pick a free loopback port, which is read back when building the
        // image URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            DaftarKategori first = start(DaftarKategori.class, new Intent());
            setImage(first.dbHelper, "categories", 2, "http://127.0.0.1:" + server.getAddress().getPort() + "/cat.png");
            DaftarKategori screen = start(DaftarKategori.class, new Intent());
            CircleImageView image = row(screen.mRecyclerView, 1).findViewById(R.id.imageView2);
            // The download completes off the main thread, so the loop polls up to 250 times at 20
            // ms (about 5 seconds), idling the looper each time so the bitmap can be delivered.
            for (int i = 0; i < 250 && image.bitmap == null; i++) {
                Thread.sleep(20);
                idle();
            }
            assertEquals(32, image.bitmap.getWidth());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void articleRowsLoadFileImagesAndUseTheBundledFonts() throws Exception {
        DaftarArtikel first = start(DaftarArtikel.class, new Intent());
        File file = new File(first.getFilesDir(), "article.png");
        Files.copy(Paths.get(PNG), file.toPath());
        setImage(first.dbHelper, "items", 2, file.getPath());
        // id_cat 1 narrows the list to one category, whose row 1 the test expects to be the item
        // whose image now points at the file.
        DaftarArtikel screen = start(DaftarArtikel.class, new Intent().putExtra("id_cat", 1));
        View row = row(screen.mRecyclerView, 1);
        ImageView image = row.findViewById(R.id.imageView1);
        // The file image is already set when the row is built, so no polling is needed here.
        assertEquals(32, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals("fonts/Roboto-Bold.ttf", font(((TextView) row.findViewById(R.id.textView1)).getTypeface()));
        assertEquals("fonts/HelveticaNeueLTStd-Lt.otf", font(((TextView) row.findViewById(R.id.textView2)).getTypeface()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleImageViewDrawsTheBitmapInACircleWithBorderAndFill() {
        MainActivity activity = start(MainActivity.class, null);
        View row = LayoutInflater.from(activity).inflate(R.layout.item_view_teori_list_kategori, null);
        CircleImageView view = row.findViewById(R.id.imageView2);
        Bitmap leftHalfRed = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // Columns 0 to 4 turn red and columns 5 to 9 stay transparent, so each half of the circle
        // can be told apart.
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 10; y++) {
                leftHalfRed.setPixel(x, y, Color.RED);
            }
        }
        view.setImageBitmap(leftHalfRed);
        view.layout(0, 0, 100, 100);
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        // The corner pixel (3,3) lies outside the circle and stays transparent; (30,50) falls on
        // the bitmap's red half; (70,50) falls on its transparent half, where the fill colour
        // shows; (50,1) lies in the border ring.
        assertEquals(Color.TRANSPARENT, out.getPixel(3, 3));
        assertEquals(Color.RED, out.getPixel(30, 50));
        assertEquals(0xFFE8EAF6, out.getPixel(70, 50));
        assertEquals(0xFF3F51B5, out.getPixel(50, 1));
    }
}
