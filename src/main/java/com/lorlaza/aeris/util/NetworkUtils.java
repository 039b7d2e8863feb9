/*
 * Fetches HTTP resources and turns them into strings, JSON objects or bitmaps, alongside small
 * compass, coordinate and connectivity helpers. Methods taking a UrlBuilder use Apache HttpClient
 * and can log each exchange through logRequest and logResponse, while methods taking a URL use
 * HttpURLConnection; most of them read bodies through convertStreamToString. The gzip path runs
 * getJSONZipped into getStringGSONZipped, which requests gzip, unzips the body and turns
 * exceptions into error response strings instead of null. The other fetchers print or log their
 * failures and return null. launchNetworkAsyncTask starts an AsyncTask only after isOnline reports
 * a connected Wi-Fi or mobile network.
 */
package com.lorlaza.aeris.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.lorlaza.aeris.communication.UrlBuilder;
import com.lorlaza.aeris.logging.Logger;
import com.lorlaza.aeris.model.AerisResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtils
{
	public static final String TAG = "Util";
	public static final float GPS_FIX_MINIMUM = 100;
	
    /**
     * To "convert" an InputStream to String
     * @param is
     * @return String
     * @throws IOException
     */
    public static String convertStreamToString(InputStream is) throws IOException
    {
    	// A null stream gives an empty string, not null.
    	String retval = "";
        if (is != null) 
        {
            Writer writer = new StringWriter();

            char[] buffer = new char[65536];
            try 
            {
                // InputStreamReader without a charset decodes with the platform default charset;
                // 8192 is only the reader's buffer size, while each read copies up to 65536 chars.
                Reader reader = new BufferedReader(new InputStreamReader(is), 8192);
                int n;
                while ((n = reader.read(buffer)) != -1) 
                {
                    writer.write(buffer, 0, n);
                }
            } 
            finally 
            {
                // Closing in finally releases the stream even when a read throws, but that
                // exception still propagates and nothing is returned.
                is.close();
            }
            retval = writer.toString();
        }
        return retval;
    }   

	/**
	 * Returns the String at the URL built by the builder
	 * @param builder builder of the URL to fetch
	 * @return String at URL
	 */
	public static String getString(UrlBuilder builder) {
		
		String retval = null;
		if(builder != null) {
			try {
				HttpClient client = new DefaultHttpClient();
	            HttpResponse response;
	            // The built text is parsed as a URL and then converted to a URI; a malformed URL
	            // (an IOException) or a URISyntaxException is caught below and leaves the result
	            // null.
	            HttpGet request = new HttpGet(new URL(builder.build()).toURI());
				
				logRequest(request);
				
	            response = client.execute(request);
	            
	            HttpEntity entity = response.getEntity();
	            // The body is read whatever the status code, so an error page comes back as an
	            // ordinary string.
	            retval = EntityUtils.toString(entity);
	            
	            // Logging comes after the body is read because logResponse needs the body text.
	            logResponse(response, request.getURI().toASCIIString(), retval);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
		
		return retval;
	}

	/**
	 * Returns the JSONObject at the URL built by the builder
	 * @param builder builder of the URL to fetch
	 * @return JSONObject at URL
	 */
	public static JSONObject getJSON(UrlBuilder builder) {
		JSONObject retval = null;
		try{
			// A null builder or a failed fetch gives null here, so parsing is skipped and null is
			// returned.
			String str = getString(builder);
			if(str != null) {
				// A body that is not a JSON object throws JSONException, which is logged below and
				// leaves null.
				retval = new JSONObject(str);
			}
			
			if(retval != null) {
				Logger.i(TAG, retval.toString());
			}
			
		} catch (JSONException e) {
			Logger.e(TAG, e.getMessage(), e);
		}
		return retval;
	}

	
	/**
	 * Returns the JSONObject at the URL built by the builder,
	 * requested with gzip encoding and unzipped before parsing
	 * @param builder builder of the URL to fetch
	 * @return JSONObject at URL, or null
	 */
	public static JSONObject getJSONZipped(UrlBuilder builder, boolean debug) {
		JSONObject retval = null;
		String retStr = null;
		
		// Failures inside come back as error strings built by AerisResponse, so they are parsed
		// here like any body; null arrives only when the builder is null.
		retStr = getStringGSONZipped(builder,debug);
		
		if(retStr == null) {
			retval = null;
		} else {
			try {
				retval = new JSONObject(retStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return retval;
	}
	
	
	/**
	 * Returns the String at the URL built by the builder,
	 * requested with gzip encoding and unzipped
	 * @param builder builder of the URL to fetch
	 * @return String at URL, or an error response String on failure
	 */
	@SuppressWarnings("deprecation")
	public static String getStringGSONZipped(UrlBuilder builder, boolean debug) {
		String retval = null;
		try {
			if(builder != null) {
				
				HttpClient client = new DefaultHttpClient();
				HttpParams httpParameters = client.getParams();
				// Both the connect and the socket read timeout are 10000 ms; an expiry surfaces as
				// an IOException and becomes an error string below.
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				
		        HttpResponse response;
		        HttpGet request = new HttpGet(new URL(builder.build()).toURI());
							
				if(debug) {
					logRequest(request);
				}
				
				// The header is set after logRequest ran, so the debug log of the request does not
				// show it.
				request.setHeader("Accept-Encoding", "gzip");
	         
		        response = client.execute(request);
		        
		        if(response == null) {
		        	retval = AerisResponse.createWithError("Unknown","Unknown error");
		        } else {        
		        	
		        	// A Content-Encoding other than gzip is only logged, and a missing header is
		        	// not checked at all; the body is unzipped in every case.
		        	if(response.getFirstHeader("Content-Encoding") != null
		        			&& !"gzip".equalsIgnoreCase(response.getFirstHeader("Content-Encoding").getValue())) {
		        		Log.e(TAG, "Did not send with type Gzip");
		        	}
		        	// GZIPInputStream reads the gzip header in its constructor, so a body that is
		        	// not gzip throws a ZipException, an IOException, and ends in the error-string
		        	// branch.
		        	InputStream instream = new GZIPInputStream(response.getEntity().getContent());		            
		        	retval = convertStreamToString(instream);
		            
		            if(debug) {
		            	logResponse(response, request.getURI().toASCIIString(), retval);
		            }
		        }
			}
		} catch (IOException e) {
			Logger.e(TAG, e.getMessage(), e);
			// The error string carries the exception's simple class name and its message.
			retval = AerisResponse.createWithError(IOException.class.getSimpleName(), e.getMessage());
		} catch (URISyntaxException e) {
			Logger.e(TAG, e.getMessage(), e);
			retval = AerisResponse.createWithError(URISyntaxException.class.getSimpleName(), e.getMessage());
        }
        		
		return retval;
	}
	
	/********************************************/
	/** Request/Response helper methods         */
	/********************************************/
	
	
	public static void logResponse(HttpResponse response, String uri, String responseString)
	{
		Logger.d(TAG, String.format("<--- HTTP %s %s", response.getStatusLine(), uri));
		Header[] headers = response.getAllHeaders();
		
		for (Header h : headers) 
		{
			if(h != null && h.getName() != null && h.getValue() != null)
				Logger.d(TAG, String.format("%s: %s", h.getName(), h.getValue()));
		}
		
		try 
		{
			// The body is parsed again only for logging; text that is not a JSON object is logged
			// raw by the catch.
			Logger.d(TAG, new JSONObject(responseString).toString(0));
		} 
		catch (JSONException e) 
		{
			Logger.d(TAG, responseString);
		}
		
		Logger.d(TAG, " END HTTP --->");
	}
	
	public static void logRequest(HttpRequestBase request) 
	{
		// Only headers already set on the request when this runs are logged.
		Logger.d(TAG, String.format("--->  %s %s", request.getMethod(), request.getURI().toASCIIString()));
		Header[] headers = request.getAllHeaders();
		
		for (Header h : headers) 
		{
			if(h != null && h.getName() != null && h.getValue() != null)
				Logger.d(TAG, String.format("%s: %s", h.getName(), h.getValue()));
		}
		
		
		Logger.d(TAG,  "---> END HTTP");
	}
	
	
	/********************************************/
	/** Image loading and GPS functions         */
	/********************************************/
	
	
	public static String getString(URL url)
	{
		String retval = null;
		if(url != null)
		{
			try
			{
				// A response that getInputStream rejects, such as an HTTP error status, raises an
				// IOException and leaves the result null.
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();  
				connection.setUseCaches(true);  
				connection.setDoInput(true );  
				connection.connect();  
				InputStream inptStr = connection.getInputStream();  
				retval = convertStreamToString(inptStr);
			}
			catch (IOException e) 
			{
				e.printStackTrace();
			}
		}
		return retval;
	}
	
	public static JSONObject getJSON(URL url) 
	{
		JSONObject retval = null;
		if(url != null)
		{
			try
			{
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();  
				connection.setUseCaches(true);  
				connection.setDoInput(true );  
				connection.connect();  
				InputStream inptStr = connection.getInputStream();
				String str = convertStreamToString(inptStr);

				// An empty or non-object body throws JSONException, printed below, and the method
				// returns null.
				retval = new JSONObject(str);
			}
			catch (IOException e) 
			{
				e.printStackTrace();
			}
			catch (JSONException e) 
			{
				e.printStackTrace();
			}
		}
		return retval;
	}
	
	/**
	 * <b>loadBitmap()</b><BR>
	 * Loads Bitmap from a URL
	 * @param srcUrl publicly accessible URL
	 * @return bitmap or null
	 */
	public static Bitmap loadBitmap(String srcUrl, int opacity)
	{
	    Bitmap myBitmap = null;
	    
	    try
	    { 
	    	// A malformed srcUrl throws MalformedURLException, an IOException, so it ends in the
	    	// catch and returns null.
	    	URL url = new URL(srcUrl);
	    	Log.d(TAG, srcUrl);
	        HttpURLConnection connection = (HttpURLConnection) url.openConnection();  
	        connection.setDoInput(true );  
	        connection.setInstanceFollowRedirects(true); 
	        connection.setUseCaches(true);
	        connection.connect();  
	        InputStream input = connection.getInputStream();  
	        // decodeStream returns null for data it cannot decode, which the opacity check below
	        // passes through unchanged.
	        Bitmap unmodifiedBitmap = BitmapFactory.decodeStream(input);
	        input.close();
	        // Only values strictly between 0 and 255 are applied; 0, 255, negatives and larger
	        // values return the decoded bitmap unchanged, and data that is no image returns null.
	        if(unmodifiedBitmap != null && opacity > 0 && opacity < 255) // need to change opacity
	        {
	        	// createNewImage recycles the decoded bitmap, so only the returned copy may be
	        	// used afterwards.
	        	myBitmap = createNewImage(unmodifiedBitmap, opacity);
	        }
	        else
	        {
	        	myBitmap = unmodifiedBitmap;
	        }
	    } 
	    catch (IOException e) 
	    {  
	            Log.e("HELP", "Could not load Bitmap from: " + srcUrl);
	    }
	    return myBitmap; 
	} 
	
	private static Bitmap createNewImage(Bitmap myImage, double alphaValue)
	{
	    int m_width = myImage.getWidth();
	    int m_height = myImage.getHeight();
	    int[] pixels = new int[m_width * m_height];
	    
	    myImage.getPixels(pixels, 0, m_width, 0, 0, m_width, m_height);
	    
	    for(int y = 0; y < m_height;y++)
	    {
	        for(int x = 0; x < m_width; x++)
	        {
	            int index = y * m_width + x;
	            // Each int packs one ARGB pixel as alpha, red, green and blue bytes from high to
	            // low.
	            int a = (pixels[ index ] >> 24) & 0xff;
	            int r = (pixels[ index ] >> 16) & 0xff;
	            int g = (pixels[ index ] >> 8) & 0xff;
	            int b = pixels[ index ] & 0xff;
	            
	            // Fully transparent pixels are left alone; others get alpha scaled by
	            // alphaValue/255, e.g. a=255 with 128 gives 128, and a=100 gives (int)50.2 = 50.
	            if(a > 0)
	                pixels[index] = (int)(a * (alphaValue/255))<<24 | r<<16 | g<<8 | b;
	            
	         }
	    }
	     
	    Bitmap bm = Bitmap.createBitmap(pixels, 0, m_width, m_width, m_height, Bitmap.Config.ARGB_8888);
	    // The source bitmap's pixel memory is released here, which is why callers must switch to
	    // the returned bitmap.
	    myImage.recycle();
	     
	   return bm;
	}


	/**
	 * Compass point values
	 */
	private static final String[] _windDirections = new String[]
	{
		"north",
		"northeast",
		"east",
		"southeast",
		"south",
		"southwest",
		"west",
		"northwest",
		"north"
	};

	/**
	 * Convert a wind heading to nearest compass point
	 * 
	 * @param heading heading in degrees
	 * @return compass point name
	 */
	public static String headingToString(double heading)
	{
		// Negative headings are shifted into range, e.g. -90 becomes 270, which rounds to index 6,
		// "west".
		if (heading < 0.0) {
			heading += 360.0;
		}

		// Each compass point covers 45 degrees centred on it; 350 gives 7.78, rounded to 8, the
		// second "north", which is why the table has nine entries, while 22 gives index 0 and 23
		// gives index 1, "northeast".
		int windDirIndex = (int) Math.round((heading % 360.0) / 45.0);
		return _windDirections[windDirIndex];
	}
	
	
	public static final String MIME_TYPE_JPG = "image/jpeg";
	
	/**
	 * @param pCoord GPS coordinate value in decimal degrees
	 * @return DMS Degrees value in positive
	 */
	public static int getDMSDegrees(double pCoord)
	{
		// The cast truncates toward zero before abs, so -73.9 gives 73.
		return Math.abs((int)pCoord);
	}

	/**
	 * @param pCoord GPS coordinate value in decimal degrees
	 * @return DMS minutes value in positive
	 */
	public static int getDMSMinutes(double pCoord)
	{
		int Dms = (int)pCoord;
		// The fractional degree becomes minutes while keeping its sign until abs, e.g. -73.25
		// gives -15.0 and then 15.
		double mnt = (pCoord - Dms) * 60.0;
		int Mnt = (int)mnt;
		return Math.abs(Mnt);
	}

	/**
	 * @param pCoord GPS coordinate value in decimal degrees
	 * @return DMS seconds value in positive
	 */
	public static int getDMSSeconds(double pCoord)
	{
		int Dms = (int)pCoord;
		double mnt = (pCoord - Dms) * 60.0;
		int Mnt = (int)mnt;

		// The leftover fraction of a minute becomes seconds; 12.5125 gives about 30.75 minutes, so
		// 30 minutes and about 45 seconds, truncated.
		double sec = (mnt - Mnt) * 60;
		int Sec = (int)sec;

		return Math.abs(Sec);
	}

	public static boolean isOnline(Context context){
		
		// Only Wi-Fi and mobile networks are checked; any other connection type counts as offline
		// here.
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    NetworkInfo mNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    
	    // A null NetworkInfo, meaning the device has no such network type, counts as disconnected.
	    Boolean wifiAvailable = (mWifi == null? false: mWifi.isConnected());
	    Boolean networkAvailable = (mNetwork == null? false : mNetwork.isConnected());
	    
	    Logger.v(TAG, "Wifi connection is: " + wifiAvailable);
	    Logger.v(TAG, "Network connection is: " + networkAvailable);
	    
	    boolean retval = false;
	    if(wifiAvailable || networkAvailable){
	    	retval = true;
	    }
	    
		return retval;
	}

	public static boolean launchNetworkAsyncTask(AsyncTask<Void, Void, ? extends Object> asyncTask, Context context){
    	
		boolean hasNetwork = isOnline(context);
    	if(hasNetwork){
    		// An AsyncTask instance can be executed only once, so each call needs a fresh task.
    		asyncTask.execute();
    	} else{
    		// Offline, the user sees a toast and the task never runs; the return value tells the
    		// caller which happened.
    		Toast.makeText(context, "No network connection!", Toast.LENGTH_LONG).show();
    	}
    	
    	return hasNetwork;
    }	
}
