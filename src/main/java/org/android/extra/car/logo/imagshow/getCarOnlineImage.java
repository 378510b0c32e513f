/*
 * Shows the pictures of one source named by the SOURCE-LINK and SOURCE-NAME intent extras. Without
 * a link only an error dialog appears, and its OK button finishes the activity. Otherwise a
 * CarPicCtrl is parsed by an AsyncTask while a cancelable loading dialog shows. When the task
 * ends, the gallery gets an ImageAdapter that requests thumbnails, and entry 0's full picture is
 * downloaded into mainIv. Clicking another gallery item downloads that item's picture instead. A
 * long press on mainIv offers saving the downloaded bitmap as a JPEG under /sdcard/carlogo/title/,
 * and the wallpaper button sets the same bitmap as wallpaper on a background thread.
 */
package org.android.extra.car.logo.imagshow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.waps.AdView;
import cn.waps.AppConnect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.android.extra.car.logo.R;
import org.android.extra.car.logo.networkCheck;

public class getCarOnlineImage extends Activity implements View.OnClickListener, DialogInterface.OnCancelListener{
    private static final String LOG_TAG = "getCarOnlineImage";
    private final String picPath = "/sdcard/carlogo/";
    private final String thumbnailPath = "/sdcard/carlogo/"+"thumbnail/";
    private String link;
    private String title;
    
    private Context mcontext;
    private ImageView mainIv;
    private Gallery sourceGallery;
    private Button WallperButton;
    private loadWebThumb lwt;
    private FrameLayout progressLayout;
    
    private CarPicCtrl lpc;

    /**
     * Index the gallery has selected, set by the item-selected listener and reset to 0 when
     * nothing is selected; onPostExecute passes it to setSelection.
     */
    private int curId = 0;
    /**
     * Index whose full picture was last requested for mainIv, also appended to saved file names.
     * The value -1 means none yet, so a first click on any position, 0 included, passes the change
     * check.
     */
    private int selectId = -1;
    private static final int LOADING_DIALOG_KEY = 0;
    private static final int ERROR_DIALOG_KEY = 1;
    private Dialog mDialog;
    /**
     * Downloads full pictures into mainIv. Its myBitmapCache field is the bitmap that saving and
     * setting the wallpaper use, and both are refused while it is null.
     */
    private final ImageDownloader imageDownloader = new ImageDownloader();
    public void showToast(CharSequence msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
    @Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    // Item id 0 is the one onContextItemSelected treats as save.
	    menu.add(0, 0, 0,mcontext.getString(R.string.save_pic));
	}
	public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case 0:
        	 if(imageDownloader.myBitmapCache!=null){
        		 try {
        			
        			// With title Audi and selectId 3 this saves as Audi3, and the toast reports
        			// /sdcard/carlogo/Audi/Audi3.jpg; an IOException only shows the failure toast.
        			saveMyBitmap(title+selectId, picPath, imageDownloader.myBitmapCache);
        			showToast(mcontext.getString(R.string.save_success)+picPath+title+"/"+title+selectId+".jpg");
        		} catch (IOException e) {
        			e.printStackTrace();
        			showToast(mcontext.getString(R.string.save_failed));
        		}
        	 }else{
        		 showToast(mcontext.getString(R.string.save_failed));
        	 }
            return true;
        default:
            return super.onContextItemSelected(item);
        }
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinesource);
        mcontext = this;
        networkCheck.CheckNetwork(this);
        
        link = getIntent().getStringExtra("SOURCE-LINK");
        // Without a link no views, listeners or loading task are set up, and the error dialog's OK
        // finishes the activity.
        if (link == null) {
            showDialog(ERROR_DIALOG_KEY);
        } else {
            title = getIntent().getStringExtra("SOURCE-NAME");
            // A missing name becomes an empty string so the title view and save paths never
            // contain the text null.
            if (title == null) title = "";
            lpc = new CarPicCtrl(link, mcontext);
            
    		mainIv = findViewById(R.id.sourceImage);
    		progressLayout = findViewById(R.id.progressLayout);
    		
    		lwt = new loadWebThumb();
    		
    		sourceGallery = findViewById(R.id.sourceGallery);
            sourceGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    			@Override
    			public void onItemSelected(AdapterView<?> parent, View view,
    					int position, long id) {
    				curId = position;
    			}

    			@Override
    			public void onNothingSelected(AdapterView<?> parent) {
    				curId = 0;
    			}
    		});
    		sourceGallery.setOnItemClickListener(new AdapterView.OnItemClickListener(){
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				// Clicking the item already shown does nothing, so its picture is not
    				// downloaded again.
    				if (selectId != position) {
    					selectId = position;
    					// Show loading icon.
    					mainIv.setImageResource(R.drawable.loading);
    					// Download image.
    					if (lpc.isReady() && selectId >= 0) {
    						imageDownloader.setMode(ImageDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
    						imageDownloader.download(lpc.getPicUrl(selectId), mainIv);
    					}
    				}
    			}
    		});
    		// A long press on the main image opens the menu built in onCreateContextMenu.
    		registerForContextMenu(mainIv);
    		WallperButton=findViewById(R.id.WallperButton);
    		WallperButton.setOnClickListener(this);
    		Button returnButton = findViewById(R.id.returnButton);
    		returnButton.setOnClickListener(this);
    		TextView mView=findViewById(R.id.titleShow);
    		mView.setText(title);
    		
    		// The task may start before the dialog is shown, because onPostExecute, which
    		// dismisses it, runs on the main thread and cannot run until onCreate returns.
    		lwt.execute();
    		showDialog(LOADING_DIALOG_KEY);
    		LinearLayout Adlayout = findViewById(R.id.adLayout);
    		new AdView(this,Adlayout).DisplayAd();
            
        }
    }
	protected void onDestroy() {

		super.onDestroy();

	}
	 /**
	  * Called by showDialog the first time each id is used. Cancelling the loading dialog with the
	  * back key reaches onCancel, and an unknown id yields null.
	  */
	 protected Dialog onCreateDialog(int id) {
	        Dialog dialog;
	        switch (id) {
	            case LOADING_DIALOG_KEY: {
	                ProgressDialog progressDialog = new ProgressDialog(this);
	                progressDialog.setMessage(getResources().getString(R.string.loading_authentication));
	                progressDialog.setIndeterminate(true);
	                progressDialog.setCancelable(true);
	                progressDialog.setOnCancelListener(this);
	                dialog = progressDialog;
	                break;
	            } case ERROR_DIALOG_KEY:
	                dialog = new AlertDialog.Builder(this)
	                    .setTitle(getResources().getString(R.string.error_network))
	                    .setPositiveButton(getResources().getString(R.string.ok), 
	                            new DialogInterface.OnClickListener() {
	                                public void onClick(DialogInterface dialog, int whichButton) {
	                                  finish();
	                                }
	                            })
	                    .create();
	                break;
	            default:
	                dialog = null;
	                break;
	        }
	        return dialog;
	    }
    private Dialog createWallpaperDialog(){
		
		LayoutInflater inflater =(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.progress_dialog,
		              findViewById(R.id.layout_root));

		TextView msgTexView = layout.findViewById(R.id.progress_text);
		msgTexView.setText(R.string.start_set_wallper);
		AlertDialog.Builder builder =new AlertDialog.Builder(this);
		builder.setView(layout);
		return builder.create();
    }
    public void onClick(View v) {
		switch (v.getId()) {
		      case R.id.WallperButton:
		    	  if(imageDownloader.myBitmapCache!=null){
		    		  mDialog = createWallpaperDialog();
		    		  mDialog.show();
		    		  // setWallpaper runs on its own thread so the main thread keeps drawing the
		    		  // progress dialog, which that thread dismisses when it ends.
		    		  new SetWallpaperThread().start();
		    		  
		    	  }
		    	  
		          break;
		      case R.id.returnButton:
		    	  AppConnect.getInstance(this).showTuanOffers(this);
		          break;
		}
	}
    
    /**
     * Each mkdir makes one directory level only, so the parent of bitmapDir must already exist.
     */
    private void saveMyBitmap(String bitmapName, String bitmapDir, Bitmap bm)
			throws IOException {
		// 定义文件
		File fileDir =new File(bitmapDir);
		if(!fileDir.exists())
		{
			fileDir.mkdir();
		}
		File dir =new File(bitmapDir+title);
		if(!dir.exists())
		{
			dir.mkdir();
		}
    	String filePath = bitmapDir+"/"+title+"/"+bitmapName;
    	// With bitmapDir /sdcard/carlogo/, title Audi and name Audi3 the path is
    	// /sdcard/carlogo//Audi/Audi3. Its last four characters, udi3, are neither .jpg nor .png,
    	// so .jpg is added.
    	String ext = filePath.substring(filePath.length()-4, filePath.length());
        if(!ext.equalsIgnoreCase(".jpg") && !ext.equalsIgnoreCase(".png"))
        	filePath += ".jpg";
		File f = new File(filePath);
		// An existing file is no error: createNewFile returns false and FileOutputStream truncates
		// it, so saving the same index twice overwrites the earlier file.
		f.createNewFile();
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}
		bm.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
		// Flush and close failures are only logged, so the method returns normally and the caller
		// still reports success.
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Cancels the parse task with interruption allowed and closes the activity.
	 */
	public void onCancel(DialogInterface dialog) {
    	lwt.cancel(true);
		finish();
	}
	/**
	 * The item count is lpc.size(), so the gallery stays empty until a parse finds at least one
	 * entry, and positions double as item ids.
	 */
	public class ImageAdapter extends BaseAdapter {
        int mGalleryItemBackground;
        private Context mContext;
        private final ImageDownloader thumbDownloader = new ImageDownloader();
        public ImageAdapter(Context c) {
            mContext = c;
            // Reads the gallery item background from the theme once; the TypedArray must be
            // recycled after use.
            TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);
            mGalleryItemBackground = a.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 0);
            a.recycle();
            thumbDownloader.setMode(ImageDownloader.Mode.CORRECT);
        }

        public int getCount() {
            return lpc.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * A new ImageView is made on each call and convertView is not reused, so scrolling back to
         * an item requests its thumbnail again; each is fitted into 160 by 120 pixels.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView i = new ImageView(mContext);
            if (lpc.isReady()) {
                thumbDownloader.downloadThumb(lpc.getThumbUrl(position), i);
            }
            i.setScaleType(ImageView.ScaleType.FIT_XY);
            i.setLayoutParams(new Gallery.LayoutParams(160, 120));
            i.setBackgroundResource(mGalleryItemBackground);
            return i;
        }
        
    }
    /**
     * Parses the feed off the main thread; the result is always true, so onPostExecute decides by
     * lpc.size() instead.
     */
    private class loadWebThumb extends AsyncTask<Void, Integer, Boolean> {
        
    	protected Boolean doInBackground(Void... params) {
    		lpc.parse();
    		return true;
    	}
        
        protected void onProgressUpdate(Integer... progress) {
        }

        protected void onPostExecute(Boolean result) {
        	dismissDialog(LOADING_DIALOG_KEY);
        	if (lpc.size() <= 0) {
                showDialog(ERROR_DIALOG_KEY);
            } else {
            	sourceGallery.setAdapter(new ImageAdapter(mcontext));
            	sourceGallery.setSelection(curId);
            	// Entry 0 is shown first whatever curId holds, and selectId 0 makes a later click
            	// on item 0 skip the download.
            	selectId = 0;
                // Show loading icon.
                mainIv.setImageResource(R.drawable.loading);

                // Download image.
                if (lpc.isReady() && selectId >= 0) {
                	imageDownloader.setMode(ImageDownloader.Mode.NO_DOWNLOADED_DRAWABLE);
                	imageDownloader.download(lpc.getPicUrl(selectId), mainIv);
                }
            }
        }
    }
    /**
     * The failure toast goes through runOnUiThread because a Toast needs a thread with a Looper,
     * which this thread lacks.
     */
    class SetWallpaperThread extends Thread {
		
		public void run() {
			try {
				mcontext.setWallpaper(imageDownloader.myBitmapCache);
			} catch (IOException e) {
				e.printStackTrace();
				runOnUiThread(new Runnable() {
					public void run() {
						showToast(mcontext.getString(R.string.set_wallper_failed));
					}
				});
			} finally {
				// The progress dialog is dismissed whether setWallpaper succeeds or fails.
				if(mDialog!=null){
					mDialog.dismiss();
				}
			}
		}
	}

}
