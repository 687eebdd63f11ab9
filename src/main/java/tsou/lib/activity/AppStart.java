/*
 * Builds the company list screen. onCreate records the screen width and its scale against a 720 px
 * design, then reads the bundled companies asset into ImageListBean objects. It hands those, with
 * the Intent's type id and recommend flag, to CompanyAdapter before attaching the adapter to the
 * ListView. A row tap, when the adapter allows it, sends that row's bean through Skip to the
 * detail screen. StaticConstant.sWidth and scaleRate_W are static state that other classes read;
 * UIResize reads scaleRate_W.
 */
package tsou.lib.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import tsou.adapter.CompanyAdapter;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.Skip;

/**
 * The launcher: lists the bundled companies through CompanyAdapter, with the type id ("typeId",
 * default "1000") and recommend mode ("recommend") of the launching Intent.
 */
public class AppStart extends ListActivity {
    /** Screen width over the 720 px design width. */
    public static float scaleRate_W;
    private CompanyAdapter mAdapter;
    private String mTypeID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
        // Float division, so a 1080 px wide screen gives 1.5 and a 720 px one gives 1.0.
        scaleRate_W = StaticConstant.sWidth / 720f;
        // hasExtra also holds for an extra stored as null, which then yields null rather than
        // "1000".
        mTypeID = getIntent().hasExtra("typeId") ? getIntent().getStringExtra("typeId") : "1000";
        mAdapter = new CompanyAdapter(this, getIntent().getBooleanExtra("recommend", false));
        mAdapter.setmTypeID(mTypeID);
        mAdapter.setmData(readCompanies());
        mAdapter.setmXListView(getListView());
        setListAdapter(mAdapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        if (mAdapter.isNeedOnItemClick()) {
            ImageListBean bean = mAdapter.getItem(position);
            // The same bean goes in as both the "bean" and the "listBean" extra, with an empty
            // title.
            new Skip(this).skipToCompanyContentActivity(bean.getIid(), TypeConstant.COMPANY,
                    mTypeID, "", bean, bean);
        }
    }

    /** Reads assets/companies.json, a JSON array of companies. */
    private List<ImageListBean> readCompanies() {
        List<ImageListBean> companies = new ArrayList<ImageListBean>();
        try (Scanner scanner = new Scanner(getAssets().open("companies.json"), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file. An empty file makes next() throw, and the catch wraps that failure.
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ImageListBean bean = new ImageListBean();
                // optString gives "" for a missing key, so fields of these beans are never null.
                bean.setIid(item.optString("iid"));
                bean.setTitle(item.optString("title"));
                bean.setLogo(item.optString("logo"));
                bean.setAddress(item.optString("address"));
                bean.setTel(item.optString("tel"));
                bean.setDes(item.optString("des"));
                bean.setChid1(item.optString("chid1"));
                companies.add(bean);
            }
        } catch (Exception e) {
            // Any failure here (missing asset, bad JSON, an element that is not an object) makes
            // onCreate fail.
            throw new IllegalStateException("assets/companies.json can't be read", e);
        }
        return companies;
    }
}
