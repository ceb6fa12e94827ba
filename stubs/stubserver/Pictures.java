// Stand-in for the app's own server and its storage: the pictures it serves (generated placeholders) and its matting (cut-out) work.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Pictures {
    /** Colour distance under which a pixel counts as the border (background) colour. */
    private static final int NEAR = 60;

    private Pictures() {
    }

    /**
     * A placeholder: one solid shape in the colour on a transparent canvas ("fill" covers the whole
     * canvas).
     */
    static byte[] placeholder(String shape, Color color, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        int m = Math.min(w, h) / 10;
        switch (shape) {
            case "circle":
                int d = Math.min(w, h) - 2 * m;
                g.fillOval((w - d) / 2, (h - d) / 2, d, d);
                break;
            case "triangle":
                g.fillPolygon(new int[]{w / 2, w - m, m}, new int[]{m, h - m, h - m}, 3);
                break;
            case "diamond":
                g.fillPolygon(new int[]{w / 2, w - m, w / 2, m}, new int[]{m, h / 2, h - m, h / 2}, 4);
                break;
            case "star":
                g.fillPolygon(star(w / 2, h / 2, Math.min(w, h) / 2 - m));
                break;
            case "suit":
                // shoulders from 45% of the height down, with a V neck
                g.fillPolygon(new int[]{0, w * 3 / 8, w / 2, w * 5 / 8, w, w, 0},
                        new int[]{h * 11 / 20, h * 9 / 20, h * 3 / 4, h * 9 / 20, h * 11 / 20, h, h}, 7);
                break;
            case "dress":
                // narrow round neckline widening to the bottom
                g.fillPolygon(new int[]{w / 8, w * 3 / 8, w * 5 / 8, w * 7 / 8, w, 0},
                        new int[]{h * 11 / 20, h * 9 / 20, h * 9 / 20, h * 11 / 20, h, h}, 6);
                break;
            default: // fill
                g.fillRect(0, 0, w, h);
        }
        g.dispose();
        return png(img);
    }

    private static Polygon star(int cx, int cy, int r) {
        Polygon p = new Polygon();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 2 + i * Math.PI / 5;
            int rr = i % 2 == 0 ? r : r * 2 / 5;
            p.addPoint(cx + (int) Math.round(rr * Math.cos(a)), cy - (int) Math.round(rr * Math.sin(a)));
        }
        return p;
    }

    /** Reads an image; null when the bytes are no image. */
    static BufferedImage read(byte[] bytes) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(bytes));
    }

    /**
     * The cut-out: pixels near the mean colour of the image border become transparent, the others
     * keep their colour.
     */
    static BufferedImage cutOut(BufferedImage src) {
        int w = src.getWidth();
        int h = src.getHeight();
        long r = 0, gr = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y += (x == 0 || x == w - 1) ? 1 : Math.max(1, h - 1)) {
                int c = src.getRGB(x, y);
                r += (c >> 16) & 0xFF;
                gr += (c >> 8) & 0xFF;
                b += c & 0xFF;
                n++;
            }
        }
        int br = (int) (r / n), bg = (int) (gr / n), bb = (int) (b / n);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src.getRGB(x, y);
                int dr = ((c >> 16) & 0xFF) - br, dg = ((c >> 8) & 0xFF) - bg, db = (c & 0xFF) - bb;
                out.setRGB(x, y, dr * dr + dg * dg + db * db < NEAR * NEAR ? 0 : c);
            }
        }
        return out;
    }

    /** Bounding box {x, y, width, height} of the non-transparent pixels; null if there are none. */
    static int[] opaqueBounds(BufferedImage img) {
        int minX = img.getWidth(), minY = img.getHeight(), maxX = -1, maxY = -1;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                if ((img.getRGB(x, y) >>> 24) != 0) {
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        if (maxX < 0) {
            return null;
        }
        return new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
