/*
 * Shows one company's logo, title, address, phone and description from the serialized bean in the
 * starting Intent, reusing the list row layout company_list_item_1.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import tsou.lib.R;
import tsou.lib.bean.ImageListBean;
import tsou.widget.XImageView;

/** Detail screen of the company handed in as the "bean" extra (see Skip). */
public class CompanyContentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_list_item_1);
        // The "bean" extra must be present; of the extras Skip puts in, this screen reads only
        // this one.
        ImageListBean bean = (ImageListBean) getIntent().getSerializableExtra("bean");
        ((XImageView) findViewById(R.id.item_image)).setImageURL(bean.getLogo());
        ((TextView) findViewById(R.id.item_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.item_address)).setText(bean.getAddress());
        ((TextView) findViewById(R.id.item_tel)).setText(bean.getTel());
        ((TextView) findViewById(R.id.item_describe)).setText(bean.getDes());
    }
}
