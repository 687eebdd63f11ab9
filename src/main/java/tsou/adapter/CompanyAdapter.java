/*
 * Binds a list of ImageListBean company entries to list rows, choosing a row layout from the
 * inherited type id mTypeID and the isRecommend flag. getCount and getView must agree on that
 * choice: for the ID_3 type, three items share one grid row, so the count is divided by three and
 * getView3 maps a row back to item indices. Item clicks end in onClick, which reads an item index
 * from a view tag and opens the company detail page through Skip; row buttons and the call icon
 * have their own listeners. The row builders inflate a layout only when no recycled view is given
 * and keep its child views in a holder stored as a view tag.
 */
package tsou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.Map;

import tsou.activity.zhihuixinji.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.widget.XImageView;

public class CompanyAdapter extends TsouAdapter<ImageListBean> implements
        OnClickListener {
    /**
     * Chooses the recommend card layout in getView and the keyed-tag lookup in onClick. It is
     * fixed at construction, since no setter is shown.
     */
    private boolean isRecommend = false;
    private Map<String, SoftReference<Bitmap>> cacheData;

    /**
     * With this constructor isRecommend keeps its default of false and cacheData stays null.
     */
    public CompanyAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Like CompanyAdapter(Context, boolean), and keeps the bitmap cache map.
     */
    public CompanyAdapter(Context mContext,boolean isRecommend, Map<String, SoftReference<Bitmap>> data) {
        super(mContext);
        this.isRecommend = isRecommend;
        this.cacheData = data;
    }
    /**
     * Same as the three-argument constructor, but cacheData stays null.
     */
    public CompanyAdapter(Context mContext,boolean isRecommend) {
        super(mContext);
        this.isRecommend = isRecommend;
    }
    @Override
    public int getCount() {
        // Must match the layout getView picks. Only the ID_3 branch differs: it returns the number
        // of three-item rows, rounded up. With 7 items, 7 % 3 is 1, so the count is 7 / 3 + 1 = 3
        // rows, and with 6 items it is 2. Every other branch returns mData.size(). Ids in the
        // first list are tested first, so they always count one row per item.
        return HelpClass.isEqual(mTypeID, "1000", "1", "10", TypeConstant.ID_2501, "4", "3") ? mData
                .size() : (HelpClass.isEqual(mTypeID, TypeConstant.ID_2) ? mData.size()
                : (TypeConstant.ID_400.equals(mTypeID) ? mData.size()
                        : (TypeConstant.ID_3.equals(mTypeID) ? ((mData.size() % 3 == 0) ? mData
                                .size() / 3 : (mData.size() / 3 + 1))
                                : (TypeConstant.ID_5.equals(mTypeID) ? mData.size()
                        : (isRecommend ? mData.size() : mData.size())))));
    }

    @Override
    public boolean isNeedOnItemClick() {
        // This is false only when mTypeID equals ID_3 and none of the earlier ids match. The ID_3
        // grid rows hold three items, so getView3 gives each image its own click listener instead
        // of relying on a whole-row item click.
        return HelpClass.isEqual(mTypeID, "1000", "1", "10", TypeConstant.ID_2501, "4", "3") || HelpClass.isEqual(mTypeID, TypeConstant.ID_2)
                || TypeConstant.ID_400.equals(mTypeID) || TypeConstant.ID_5.equals(mTypeID) || (!TypeConstant.ID_3.equals(mTypeID));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // The order of checks matters: these ids and ID_2501 are matched before isRecommend, so
        // recommend mode only affects the remaining types.
        if (HelpClass.isEqual(mTypeID, "1000", "1", "4", "3")) {
            view = getView1000(position, convertView, parent);
        } else if (TypeConstant.ID_2501.equals(mTypeID)) {
            view = getView2501(position, convertView, parent);
        }else if(isRecommend){
            view = getViewRecommend( position, convertView,parent);
        }else{

            // The ID_2 cards are drawn without the list's divider. The divider is cleared on every
            // bind, and only when the list reference is available.
            if (getmXListView() != null && TypeConstant.ID_2.equals(mTypeID)) {
                getmXListView().setDivider(null);
            }
            if (TypeConstant.ID_2.equals(mTypeID)) {
                view = getView2(position, convertView, parent);
            } else if (TypeConstant.ID_3.equals(mTypeID)) {
                view = getView3(position, convertView, parent);
            } else if (HelpClass.isEqual(mTypeID, TypeConstant.ID_5)) {
                view = getView5(position, convertView, parent);
            }
            // 其他
            else {
                view = getViewOther(position, convertView, parent);
            }
        }

        return view;
    }

    /**
     * Builds the standard company row: logo, title, address, telephone and description.
     * getViewRecommend also uses HolderView1, but the two methods inflate different layouts. The
     * method mixes them only when a recycled view from the other one is passed in.
     */
    private View getView1000(int position, View convertView, ViewGroup parent) {
        HolderView1 holder = null;
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.company_list_item_1,
                    null);
            holder = new HolderView1();
            holder.llContent = (LinearLayout) convertView
                    .findViewById(R.id.llContent);
            holder.image = (XImageView) convertView
                    .findViewById(R.id.item_image);
             holder.title = (TextView) convertView
                    .findViewById(R.id.item_title);

            holder.address = (TextView) convertView
                        .findViewById(R.id.item_address);
            holder.tel = (TextView) convertView
                        .findViewById(R.id.item_tel);
            holder.des = (TextView) convertView
                        .findViewById(R.id.item_describe);
            // On inflate, the separator line is shown for every recommend-mode row except the
            // last. The same check runs again below on every bind, so recycled rows also get the
            // line.
            if(isRecommend){
                    if(position<mData.size()-1){
                        convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
            }
            // The logo is resized from a 160 by 120 design size through UIResize.
            UIResize.setLinearResizeUINew3(holder.image, 160, 120);
            convertView.setTag(holder);
        } else {
            holder = (HolderView1) convertView.getTag();
        }
        // Alternates the row background by position parity, so position 3 gets LIST_VIEW_ODD_BG.
        // When LISTVIEW_HAS_BG_INCLUDE_ICON is set the whole row is painted, otherwise only
        // llContent.
        if (TsouConfig.LISTVIEW_HAS_DIFFERENT_BG) {
            View myView = TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON ? convertView
                    : holder.llContent;
            int drawableId = position % 2 == 0 ? TsouRescourse.drawable.LIST_VIEW_EVEN_BG
                    : TsouRescourse.drawable.LIST_VIEW_ODD_BG;
            myView.setBackgroundResource(drawableId);
        }

        final ImageListBean bean = mData.get(position);
        // The logo is hidden when its value is empty or exactly "0.gif". Visibility is set in both
        // branches because a recycled row may still carry the other state.
        if (!TextUtils.isEmpty(bean.getLogo())
                && !"0.gif".equals(bean.getLogo())) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageURL(bean.getLogo());
        } else {
            holder.image.setVisibility(View.GONE);
        }
        // For entries whose chid1 is "75448", the logo is replaced by a call icon. Tapping the
        // icon passes this entry's telephone to call.
        if(HelpClass.isEqual(mData.get(position).getChid1(), "75448")){
        	holder.image.setVisibility(View.GONE);
        	convertView.findViewById(R.id.item_call_telimg).setVisibility(View.VISIBLE);
        	convertView.findViewById(R.id.item_call_telimg).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					call(bean.getTel());
				}
			});
        } else {
            // The call icon is hidden again here, because a recycled view may have shown it for a
            // "75448" entry.
            convertView.findViewById(R.id.item_call_telimg).setVisibility(View.GONE);
        }
        if(isRecommend){
                if(position<mData.size()-1){
                    convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                }
        }
        if (holder.des != null) {
            holder.des.setText(bean.getDes());
        }
        if (holder.title != null) {
            holder.title.setText(bean.getTitle());
        }
        if (holder.address != null) {
            holder.address
                    .setText(HelpClass.isEmpty(bean.getAddress()) ? "　" : ("" + bean.getAddress()));
        }
        if (holder.tel != null) {
            holder.tel.setText(HelpClass.isEmpty(bean.getTel()) ? "　" : ("" + bean.getTel()));
        }
        // For chid1 "96124", the telephone is made INVISIBLE, which keeps its space, and the
        // address field shows the description with its compound drawables removed. The else branch
        // restores the telephone's visibility on recycled rows. The address text and drawables are
        // not restored there.
        if(HelpClass.isEqual(mData.get(position).getChid1(),"96124")){
            holder.tel.setVisibility(View.INVISIBLE);
            if(bean.getDes()!=null){
                holder.address.setText(bean.getDes());
                holder.address.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            }
        } else {
            holder.tel.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Builds the large-picture card row for ID_2: a title, a logo sized to the content width, and
     * a description. A tap on the whole row opens the detail page through onClick.
     */
    private View getView2(int position, View convertView, ViewGroup parent) {
        HolderView2 holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext,R.layout.company_2_layout, null);
            holder = new HolderView2();
            holder.content=(LinearLayout) convertView.findViewById(R.id.llContent);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.ivLogo = (XImageView) convertView.findViewById(R.id.ivLogo);
            holder.tvDes = (TextView) convertView.findViewById(R.id.tvDes);
            // The logo width is the screen width minus llContent's left and right positions and
            // its horizontal margins. With sWidth 720, left and right at 0 and margins of 20 each,
            // the width is 680. The next line then sets the height to 680 * 3 / 4 = 510.
            holder.ivLogo.getLayoutParams().width=StaticConstant.sWidth-holder.content.getLeft()-holder.content.getRight()
            		-((LinearLayout.MarginLayoutParams)holder.content.getLayoutParams()).leftMargin-
            		((LinearLayout.MarginLayoutParams)holder.content.getLayoutParams()).rightMargin;
            holder.ivLogo.getLayoutParams().height= holder.ivLogo.getLayoutParams().width*3/4;
            // The holder is stored under the R.id.ivLogo key because the plain tag is overwritten
            // with the row position below. onClick reads that plain tag when isRecommend is false.
            convertView.setTag(R.id.ivLogo, holder);
        } else {
            holder = (HolderView2) convertView.getTag(R.id.ivLogo);
        }
        ImageListBean bean = getItem(position);
        // The title is prefixed with the library's nbsp string resource.
        holder.tvTitle.setText(mContext.getResources().getString(tsou.lib.R.string.nbsp) + bean.getTitle());
        holder.ivLogo.setImageURL(bean.getLogo());
        holder.tvDes.setText(bean.getDes());
        convertView.setTag(position);
        convertView.setOnClickListener(this);
        return convertView;
    }

    /**
     * 其他
     */
    private View getViewOther(int position, View convertView, ViewGroup parent) {
        HolderView0 holder = null;
        // The parity test only decides what to inflate. A recycled convertView is reused as-is,
        // whichever layout it holds.
        if (position % 2 == 0) {
            if (null == convertView) {
                holder = new HolderView0();
                convertView = View.inflate(mContext,
                        R.layout.company_list_item_3, null);
                holder.llContent = (LinearLayout) convertView
                        .findViewById(R.id.llContent);
                holder.image = (XImageView) convertView
                        .findViewById(R.id.item_image);
                holder.title = (TextView) convertView
                        .findViewById(R.id.item_title);

                // The asset font is loaded again for every newly inflated row, not for recycled
                // ones.
                Typeface type = Typeface.createFromAsset(holder.title
                        .getContext().getAssets(), "fonts/yuwei.ttf");
                holder.title.setTypeface(type);
                holder.title.setTextSize(25);
                holder.button = (Button) convertView.findViewById(R.id.item_bt);

                if(isRecommend){
                    if(position<mData.size()-1){
                        convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                }
                // The logo is resized from a 160 by 160 design size, which makes it square.
                UIResize.setLinearResizeUINew3(holder.image, 160, 160);
                convertView.setTag(holder);
            } else {
                holder = (HolderView0) convertView.getTag();
            }
        } else {
            if (null == convertView) {
                holder = new HolderView0();
                convertView = View.inflate(mContext,
                        R.layout.company_list_item_2, null);
                holder.llContent = (LinearLayout) convertView
                        .findViewById(R.id.llContent);
                holder.image = (XImageView) convertView
                        .findViewById(R.id.item_image);
                holder.title = (TextView) convertView
                        .findViewById(R.id.item_title);

                Typeface type = Typeface.createFromAsset(holder.title
                        .getContext().getAssets(), "fonts/yuwei.ttf");
                holder.title.setTypeface(type);
                holder.title.setTextSize(20);
                holder.button = (Button) convertView.findViewById(R.id.item_bt);

                if(isRecommend){
                    if(position<mData.size()-1){
                        convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                }
                UIResize.setLinearResizeUINew3(holder.image, 160, 160);
                convertView.setTag(holder);
            } else {
                holder = (HolderView0) convertView.getTag();
            }
        }
        if (TsouConfig.LISTVIEW_HAS_DIFFERENT_BG) {
            View myView = TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON ? convertView
                    : holder.llContent;
            int drawableId = position % 2 == 0 ? TsouRescourse.drawable.LIST_VIEW_EVEN_BG
                    : TsouRescourse.drawable.LIST_VIEW_ODD_BG;
            myView.setBackgroundResource(drawableId);
        }
        final ImageListBean bean = mData.get(position);
        // The button opens the detail page of the company this row shows now.
        holder.button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                new Skip(mContext).skipToCompanyContentActivity(
                        bean.getIid(), TypeConstant.COMPANY, mTypeID, "",bean,bean);

            }
        });
        // Logo, call-icon and separator handling follow the same rules as in getView1000: hide on
        // empty or "0.gif", swap in the call icon for chid1 "75448", and show the line on every
        // recommend row except the last.
        if (!TextUtils.isEmpty(bean.getLogo())
                && !"0.gif".equals(bean.getLogo())) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageURL(bean.getLogo());
        } else {
            holder.image.setVisibility(View.GONE);
        }
        if(HelpClass.isEqual(mData.get(position).getChid1(), "75448")){
        	holder.image.setVisibility(View.GONE);
        	convertView.findViewById(R.id.item_call_telimg).setVisibility(View.VISIBLE);
        	convertView.findViewById(R.id.item_call_telimg).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					call(bean.getTel());
				}
			});
        } else {
            convertView.findViewById(R.id.item_call_telimg).setVisibility(View.GONE);
        }
        if(isRecommend){
            if(position<mData.size()-1){
                convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
        }
        // HolderView0 only sets llContent, image, title and button, so the des, address, tel and
        // "96124" branches are skipped here.
        if (holder.des != null) {
            holder.des.setText(bean.getDes());
        }
        if (holder.title != null) {
            holder.title.setText(bean.getTitle());
        }
        if (holder.address != null) {
            holder.address
                    .setText(HelpClass.isEmpty(bean.getAddress()) ? "　" : ("" + bean.getAddress()));
        }
        if (holder.tel != null) {
            holder.tel.setText(HelpClass.isEmpty(bean.getTel()) ? "　" : ("" + bean.getTel()));
        }
        if(holder.tel != null && HelpClass.isEqual(mData.get(position).getChid1(),"96124")){
            holder.tel.setVisibility(View.INVISIBLE);
            if(bean.getDes()!=null){
                holder.address.setText(bean.getDes());
                holder.address.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            }
        }
        return convertView;
    }

    private View getView3(int position, View convertView, ViewGroup parent) {
        // Each grid row shows up to three consecutive items as square images. Each image's tag
        // holds its item index, and onClick reads it.
        HolderView3 holder = null;
        if (convertView == null) {
            holder = new HolderView3();
            convertView = View.inflate(mContext,
                    R.layout.image_company_list_item1, null);
            holder.imageViewList = (XImageView) convertView
                    .findViewById(R.id.imageViewList);
            holder.imageViewList1 = (XImageView) convertView
                    .findViewById(R.id.imageViewList1);
            holder.imageViewList2 = (XImageView) convertView
                    .findViewById(R.id.imageViewList2);
            // One LayoutParams object is shared by all three images, so each is a square one third
            // of the screen width. An sWidth of 720 gives 240 by 240.
            ViewGroup.LayoutParams lp = holder.imageViewList.getLayoutParams();
            // 设置图片的适应屏幕语言
            lp.width = StaticConstant.sWidth / 3;
            lp.height = StaticConstant.sWidth / 3;
            holder.imageViewList.setLayoutParams(lp);
            holder.imageViewList1.setLayoutParams(lp);
            holder.imageViewList2.setLayoutParams(lp);
            convertView.setTag(holder);
        } else {
            holder = (HolderView3) convertView.getTag();
        }
        // Row r starts at item r * 3. With 7 items, row 2 starts at index 6, so the first image
        // always has an item while the next two may not.
        int count = position * 3;
        String image_url = mData.get(count).getLogo();

        holder.imageViewList.setVisibility(View.VISIBLE);
        holder.imageViewList.setImageURL(image_url);
        holder.imageViewList.setTag(count);
        holder.imageViewList.setOnClickListener(this);
        // When count + 1 is past the end of mData, get throws and the catch hides the second image
        // with INVISIBLE, which keeps its place in the row. In the 7-item example, row 2 hides
        // both the second and third images this way.
        try {
            String image_url1 = mData.get(count + 1).getLogo();
            holder.imageViewList1.setVisibility(View.VISIBLE);
            holder.imageViewList1.setImageURL(image_url1);
            holder.imageViewList1.setTag(count + 1);
            holder.imageViewList1.setOnClickListener(this);
        } catch (Exception e) {
            holder.imageViewList1.setVisibility(View.INVISIBLE);
        }

        // The same bounds handling applies to the third image at count + 2.
        try {
            String image_url2 = mData.get(count + 2).getLogo();
            holder.imageViewList2.setVisibility(View.VISIBLE);
            holder.imageViewList2.setImageURL(image_url2);
            holder.imageViewList2.setTag(count + 2);
            holder.imageViewList2.setOnClickListener(this);
        } catch (Exception e) {

            holder.imageViewList2.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class HolderView {
        public XImageView imageViewList;
        public XImageView imageViewList1;
        public TextView textViewList;
        public TextView textViewList1;
        public TextView price;
        public TextView price1;
    }

    /**
     * Holder for getViewOther and getView2501. Those methods assign only llContent, image, title
     * and button, so des, address and tel stay null and the null checks there skip them.
     */
    class HolderView0 {
        LinearLayout llContent;
        XImageView image;
        TextView title;
        TextView des;
        TextView address;
        TextView tel;
        Button button;

    }
    /**
     * Holder for getView1000, where every field is assigned, and for getViewRecommend, which
     * assigns only image, title and des.
     */
    class HolderView1 {
        LinearLayout llContent;
        XImageView image;
        TextView title;
        TextView des;
        TextView address;
        TextView tel;

    }
    /**
     * Holder for getView2. It is stored under the R.id.ivLogo tag key, not the plain tag.
     */
    class HolderView2 {
        LinearLayout content;
        XImageView ivLogo;
        TextView tvTitle;
        TextView tvDes;
    }

    /**
     * Holder for the three images of one getView3 grid row.
     */
    class HolderView3 {
        public XImageView imageViewList;
        public XImageView imageViewList1;
        public XImageView imageViewList2;

    }

    /**
     * Holder for getView5.
     */
    class HolderView5 {
        XImageView image;
        TextView title;
        TextView des;
    }

    /**
     * Builds the ID_5 row: image, title and description. There is no click listener of its own on
     * this row.
     */
    private View getView5(int position, View convertView, ViewGroup parent) {
        HolderView5 holder = null;
        if (null == convertView) {
            holder = new HolderView5();
            convertView = View.inflate(mContext, R.layout.company_5_layout,
                    null);
            holder.image = (XImageView) convertView
                    .findViewById(R.id.item_image);
            holder.title = (TextView) convertView
                    .findViewById(R.id.item_title);
            holder.des = (TextView) convertView.findViewById(R.id.item_des);
            // 高度为屏幕宽度的四分之一再按4:3缩放
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            // With sWidth 720, the height is 720 / 4 = 180.0, then 180 * 3 / 4 = 135 pixels. The
            // float division keeps fractions until the final int cast. The params object is
            // changed in place and is not set back on the view.
            params.height = (int) (((float) StaticConstant.sWidth / 4) * 3 / 4);
            holder.image.invalidate();
            convertView.setTag(holder);
        } else {
            holder = (HolderView5) convertView.getTag();
        }
        ImageListBean bean = mData.get(position);
        holder.image.setImageURL(bean.getLogo());
        holder.title.setText(bean.getTitle());
        holder.des.setText(bean.getDes());
        return convertView;
    }

    /**
     * Builds the ID_2501 row with the same layouts, fonts, parity choice and binding rules as
     * getViewOther. getView reaches it before the isRecommend check, so recommend mode never
     * replaces it.
     */
    private View getView2501(int position, View convertView, ViewGroup parent) {
        HolderView0 holder = null;
        if (position % 2 == 0) {
            if (null == convertView) {
                holder = new HolderView0();
                convertView = View.inflate(mContext,
                        R.layout.company_list_item_3, null);
                holder.llContent = (LinearLayout) convertView
                        .findViewById(R.id.llContent);
                holder.image = (XImageView) convertView
                        .findViewById(R.id.item_image);
                holder.title = (TextView) convertView
                        .findViewById(R.id.item_title);

                Typeface type = Typeface.createFromAsset(holder.title
                        .getContext().getAssets(), "fonts/yuwei.ttf");
                holder.title.setTypeface(type);
                holder.title.setTextSize(25);
                holder.button = (Button) convertView.findViewById(R.id.item_bt);

                if(isRecommend){
                    if(position<mData.size()-1){
                        convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                }
                UIResize.setLinearResizeUINew3(holder.image, 160, 160);
                convertView.setTag(holder);
            } else {
                holder = (HolderView0) convertView.getTag();
            }
        } else {
            if (null == convertView) {
                holder = new HolderView0();
                convertView = View.inflate(mContext,
                        R.layout.company_list_item_2, null);
                holder.llContent = (LinearLayout) convertView
                        .findViewById(R.id.llContent);
                holder.image = (XImageView) convertView
                        .findViewById(R.id.item_image);
                holder.title = (TextView) convertView
                        .findViewById(R.id.item_title);

                Typeface type = Typeface.createFromAsset(holder.title
                        .getContext().getAssets(), "fonts/yuwei.ttf");
                holder.title.setTypeface(type);
                holder.title.setTextSize(20);
                holder.button = (Button) convertView.findViewById(R.id.item_bt);

                if(isRecommend){
                    if(position<mData.size()-1){
                        convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                }
                UIResize.setLinearResizeUINew3(holder.image, 160, 160);
                convertView.setTag(holder);
            } else {
                holder = (HolderView0) convertView.getTag();
            }
        }
        if (TsouConfig.LISTVIEW_HAS_DIFFERENT_BG) {
            View myView = TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON ? convertView
                    : holder.llContent;
            int drawableId = position % 2 == 0 ? TsouRescourse.drawable.LIST_VIEW_EVEN_BG
                    : TsouRescourse.drawable.LIST_VIEW_ODD_BG;
            myView.setBackgroundResource(drawableId);
        }
        // Bean is final so the button and call-icon listeners can capture it. Each bind replaces
        // the listeners, so a recycled row opens its current entry.
        final ImageListBean bean = mData.get(position);
        // The button opens the detail page of the company this row shows now.
        holder.button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                new Skip(mContext).skipToCompanyContentActivity(
                        bean.getIid(), TypeConstant.COMPANY, mTypeID, "",bean,bean);

            }
        });
        if (!TextUtils.isEmpty(bean.getLogo())
                && !"0.gif".equals(bean.getLogo())) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageURL(bean.getLogo());
        } else {
            holder.image.setVisibility(View.GONE);
        }
        if(HelpClass.isEqual(mData.get(position).getChid1(), "75448")){
            holder.image.setVisibility(View.GONE);
            convertView.findViewById(R.id.item_call_telimg).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.item_call_telimg).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    call(bean.getTel());
                }
            });
        } else {
            convertView.findViewById(R.id.item_call_telimg).setVisibility(View.GONE);
        }
        if(isRecommend){
            if(position<mData.size()-1){
                convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
        }
        if (holder.des != null) {
            holder.des.setText(bean.getDes());
        }
        if (holder.title != null) {
            holder.title.setText(bean.getTitle());
        }
        if (holder.address != null) {
            holder.address
                    .setText(HelpClass.isEmpty(bean.getAddress()) ? "　" : ("" + bean.getAddress()));
        }
        if (holder.tel != null) {
            holder.tel.setText(HelpClass.isEmpty(bean.getTel()) ? "　" : ("" + bean.getTel()));
        }
        // HolderView0 never assigns tel, so this condition is false for rows built here.
        if(holder.tel != null && HelpClass.isEqual(mData.get(position).getChid1(),"96124")){
            holder.tel.setVisibility(View.INVISIBLE);
            if(bean.getDes()!=null){
                holder.address.setText(bean.getDes());
                holder.address.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            }
        }
        return convertView;
    }


    @SuppressLint("ResourceAsColor")
    private View getViewRecommend(int position, View convertView, ViewGroup parent) {
        HolderView1 holder;
        if (convertView == null) {
            holder = new HolderView1();
            convertView = View.inflate(mContext, R.layout.company_list_item_recommend, null);
            holder.image = (XImageView) convertView.findViewById(R.id.item_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_title);
            holder.des = (TextView) convertView.findViewById(R.id.item_des);
            UIResize.setRelativeResizeUINew3(holder.image, 268, 268);
            // The card is 268 by 334 design units, both multiplied by AppStart.scaleRate_W.
            // Scaling the height by the width ratio keeps the card's proportions on any screen.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams((int) (AppStart.scaleRate_W * 268),
                    (int) (AppStart.scaleRate_W * 334));
            convertView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (HolderView1) convertView.getTag();
        }

        // The modulo keeps the index inside mData. For example, position 5 with 3 items binds item
        // 2. getCount returns 0 for an empty list in this mode, so the division by zero is not
        // reached.
        int pos = position % mData.size();
        final ImageListBean bean = mData.get(pos);

        // The position is stored under the layout id key, which onClick reads when isRecommend is
        // set.
        convertView.setTag(R.layout.company_list_item_recommend, pos);
        convertView.setOnClickListener(this);
        String logo = bean.getLogo();
        //加载图片
        if(logo.equals("0.gif")){
            holder.image.setVisibility(View.INVISIBLE);
        }else{
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageURL(logo);
        }
        holder.title.setText(bean.getTitle());
        holder.des.setText(bean.getDes());

        return convertView;
    }

    @Override
    public void onClick(View view) {
        int position ;
        if(isRecommend){
            position = (Integer) view.getTag(R.layout.company_list_item_recommend);
        }else {
            position = (Integer) view.getTag();
        }
        final ImageListBean bean = mData.get(position);
        new Skip(mContext).skipToCompanyContentActivity(
                bean.getIid(), TypeConstant.COMPANY, mTypeID, "",bean,bean);
    }



    //打电话
    public void call(String tel){
        if(tel==null||tel.equals("")){
            return ;
        }
        Intent intent=new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:"+tel));
        mContext.startActivity(intent);
    }
}
