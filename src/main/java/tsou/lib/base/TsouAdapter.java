package tsou.lib.base;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the context, the items, the type id that picks the row
 * layout and the list the adapter is shown in.
 */
public abstract class TsouAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mData = new ArrayList<T>();
    protected String mTypeID;
    private ListView mXListView;

    public TsouAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /** Whether a tap on a whole list row opens its item. */
    public abstract boolean isNeedOnItemClick();

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ListView getmXListView() {
        return mXListView;
    }

    public void setmXListView(ListView mXListView) {
        this.mXListView = mXListView;
    }

    public void setmData(List<T> mData) {
        this.mData = mData;
    }

    public void setmTypeID(String mTypeID) {
        this.mTypeID = mTypeID;
    }
}
