/*
 * Loads poster style definitions from app assets. Each JSON file in a per-type asset folder is
 * read whole and parsed by Gson into one PosterStyle, and the list keeps the order of the asset
 * listing.
 */
package mydemo.pos;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class DataProvider {
    public static List<PosterStyle> getPosterStyle(int type, Context context){
        try {
            // Types 2 to 6 each pick their own folder; any other type keeps this default, so type
            // 1 or 7 reads the same folder as type 5.
            String assetDir = "PosterPlists/5json";
            switch (type){
                case 2:
                    assetDir = "PosterPlists/2json";
                    break;
                case 3:
                    assetDir = "PosterPlists/3json";
                    break;
                case 4:
                    assetDir = "PosterPlists/4json";
                    break;
                case 5:
                    assetDir = "PosterPlists/5json";
                    break;
                case 6:
                    assetDir = "PosterPlists/6json";
                    break;
            }
            String json=null;
            String[] jsons = context.getAssets().list(assetDir);
            List<PosterStyle> posterStyles = new ArrayList<>();
            for (String jsonName : jsons) {
                InputStream is = context.getAssets().open(assetDir+"/"+jsonName);
                // available() is taken as the whole file length and one read fills the buffer; the
                // bytes are decoded with the platform default charset.
                int lenght = is.available();
                byte[] buffer = new byte[lenght];
                is.read(buffer);
                is.close();
                json=new String(buffer);
                PosterStyle posterStyle=new Gson().fromJson(json, PosterStyle.class);
                posterStyles.add(posterStyle);
            }
            return posterStyles;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    private void getData(){
    }
}
