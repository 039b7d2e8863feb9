package replacement.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Stand-in for the weather API's map tile renderer: answers GET /tiles/{layer}/{z}/{x}/{y}.png with
 * a plain translucent 256x256 tile, green for radar and grey for any other layer.
 */
public class RadarTilesHandler implements HttpHandler {
	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String layer = exchange.getRequestURI().getPath().split("/")[2];
		int[] pixels = new int[256 * 256];
		Arrays.fill(pixels, "radar".equals(layer) ? 0x7000C000 : 0x50808080);
		BufferedImage tile = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
		tile.setRGB(0, 0, 256, 256, pixels, 0, 256);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(tile, "png", png);
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, png.size());
		exchange.getResponseBody().write(png.toByteArray());
		exchange.close();
	}
}
