/*
 * Builds the Intent for the company detail screen, with each argument under its own extra key, and
 * starts it from the held Context.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import tsou.lib.activity.CompanyContentActivity;

/** Opens the app's screens. */
public class Skip {
    private Context mContext;

    public Skip(Context mContext) {
        this.mContext = mContext;
    }

    public void skipToCompanyContentActivity(String id, String type, String typeId, String title,
            Serializable bean, Serializable listBean) {
        Intent intent = new Intent(mContext, CompanyContentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("typeId", typeId);
        intent.putExtra("title", title);
        // Both beans are Serializable so they can travel in the Intent; CompanyContentActivity
        // reads only "bean".
        intent.putExtra("bean", bean);
        intent.putExtra("listBean", listBean);
        mContext.startActivity(intent);
    }
}
