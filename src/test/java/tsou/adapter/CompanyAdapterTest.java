/*
 * Robolectric tests that start AppStart with different typeId and recommend extras and ask the
 * list's adapter for rows directly. They check the text, visibility, sizes and backgrounds of
 * those rows and the Intents started by taps. The expected values come from the bundled companies
 * asset, which holds five companies; positions 1 to 4 carry iids 102 to 105, position 2 is City
 * Taxi and position 3 is Citizen Hotline. Rows are requested both fresh and from a view built for
 * another position, to prove the adapter resets per-row state.
 */
package tsou.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tsou.activity.zhihuixinji.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.CompanyContentActivity;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;

/** The company lists, started from AppStart as a user starts them. */
@RunWith(RobolectricTestRunner.class)
public class CompanyAdapterTest {

    private AppStart start(String typeId, boolean recommend) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppStart.class);
        if (typeId != null) {
            intent.putExtra("typeId", typeId);
        }
        intent.putExtra("recommend", recommend);
        // setup() takes the activity through create, start, resume and visible, so the list lays
        // out child views. A null typeId leaves the extra out, so AppStart falls back to "1000".
        return Robolectric.buildActivity(AppStart.class, intent).setup().get();
    }

    private View row(AppStart start, int position, View convertView) {
        ListView list = start.getListView();
        // Passing a convertView built for another position tests recycling; null forces a fresh
        // row.
        return list.getAdapter().getView(position, convertView, list);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The company that the activity opened last, after checking that it opened the detail. */
    private String openedIid(AppStart start) {
        // getNextStartedActivity removes the Intent it returns, so each call sees the next one,
        // and null means nothing was started.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(CompanyContentActivity.class.getName(), next.getComponent().getClassName());
        return ((ImageListBean) next.getSerializableExtra("bean")).getIid();
    }

    @Test
    public void startShowsTheBundledCompanies() {
        AppStart start = start(null, false);
        ListView list = start.getListView();
        assertTrue(list.getAdapter() instanceof CompanyAdapter);
        assertEquals(5, list.getAdapter().getCount());
        // A positive child count shows the list really laid out its rows.
        assertTrue(list.getChildCount() > 0);

        View first = row(start, 0, null);
        assertEquals("Xinji Leather City", text(first, R.id.item_title));
        assertEquals("1 Leather Road", text(first, R.id.item_address));
        assertEquals("0311-83000101", text(first, R.id.item_tel));
        assertEquals("Leather and fur wholesale market", text(first, R.id.item_describe));
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_image).getVisibility());
        // With a 1080 px screen the scale is 1.5, so the logo is 240 px wide.
        assertEquals((int) (160 * AppStart.scaleRate_W),
                first.findViewById(R.id.item_image).getLayoutParams().width);
        // Position 0 takes the even background and position 1 the odd one, on llContent.
        assertEquals(TsouRescourse.drawable.LIST_VIEW_EVEN_BG, shadowOf(
                first.findViewById(R.id.llContent).getBackground()).getCreatedFromResId());

        View noLogo = row(start, 1, null);
        assertEquals(View.GONE, noLogo.findViewById(R.id.item_image).getVisibility());
        assertEquals(TsouRescourse.drawable.LIST_VIEW_ODD_BG, shadowOf(
                noLogo.findViewById(R.id.llContent).getBackground()).getCreatedFromResId());

        View noAddress = row(start, 4, null);
        // Row 4 has no address or phone, and both fields show a blank filler character rather than
        // nothing.
        assertEquals("　", text(noAddress, R.id.item_address));
        assertEquals("　", text(noAddress, R.id.item_tel));
    }

    @Test
    public void callButtonDialsTheCompanyAndAnEmptyNumberNothing() {
        AppStart start = start("1000", false);
        View taxi = row(start, 2, null);
        assertEquals(View.GONE, taxi.findViewById(R.id.item_image).getVisibility());
        View call = taxi.findViewById(R.id.item_call_telimg);
        assertEquals(View.VISIBLE, call.getVisibility());
        assertEquals(View.GONE, row(start, 0, null).findViewById(R.id.item_call_telimg).getVisibility());
        // The convertView was built for row 2 with the call button visible, so row 0 must hide it
        // again.
        assertEquals(View.GONE, row(start, 0, row(start, 2, null))
                .findViewById(R.id.item_call_telimg).getVisibility());

        call.performClick();
        Intent dial = shadowOf(start).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0311-83000103", dial.getData().toString());

        ((CompanyAdapter) start.getListView().getAdapter()).call("");
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void hotlineRowShowsItsDescriptionInPlaceOfAddressAndPhone() {
        AppStart start = start("1", false);
        View hotline = row(start, 3, null);
        // INVISIBLE keeps the phone field's space, while the description moves into the address
        // field.
        assertEquals(View.INVISIBLE, hotline.findViewById(R.id.item_tel).getVisibility());
        assertEquals("Help with city services, every day", text(hotline, R.id.item_address));
        // Reusing the hotline view for row 0 must show the phone again.
        assertEquals(View.VISIBLE, row(start, 0, hotline).findViewById(R.id.item_tel).getVisibility());
    }

    @Test
    public void typeTwoShowsIndentedCardsWithoutDividerThatOpenTheirCompany() {
        AppStart start = start(TypeConstant.ID_2, false);
        View card = row(start, 1, null);
        // The title is the nbsp string resource followed by the name. That prefix begins with two
        // of the same filler characters that fill blank fields.
        assertEquals(start.getString(tsou.lib.R.string.nbsp) + "Old Town Hotel",
                text(card, R.id.tvTitle));
        assertTrue(text(card, R.id.tvTitle).startsWith("　　"));
        assertNull(start.getListView().getDivider());

        // The card view itself is clickable, without going through onListItemClick.
        card.performClick();
        assertEquals("102", openedIid(start));
    }

    @Test
    public void gridShowsThreeCompaniesARowAndOpensTheTappedCell() {
        AppStart start = start(TypeConstant.ID_3, false);
        ListView list = start.getListView();
        // Five companies at three a row need two rows, because (5 + 2) / 3 = 2.
        assertEquals(2, list.getAdapter().getCount());

        View last = row(start, 1, null);
        assertEquals(View.VISIBLE, last.findViewById(R.id.imageViewList1).getVisibility());
        // Going by the asserts, row 1 holds items 3 and 4: imageViewList1 is item 4 (iid 105), and
        // the third cell has no item, so it is INVISIBLE.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.imageViewList2).getVisibility());
        last.findViewById(R.id.imageViewList1).performClick();
        assertEquals("105", openedIid(start));

        list.performItemClick(last, 1, 1);
        // In the grid the adapter refuses whole-row taps, so only cell clicks open a company.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void typeFiveSizesTheLogoFromTheScreenWidth() {
        View row = row(start(TypeConstant.ID_5, false), 0, null);
        assertEquals(60, row.findViewById(R.id.item_image).getLayoutParams().height);
        assertEquals("Xinji Leather City", text(row, R.id.item_title));
        // This layout shows the description in item_des, not item_describe.
        assertEquals("Leather and fur wholesale market", text(row, R.id.item_des));
    }

    @Test
    public void otherTypesAlternateFontSizesAndARecycledRowsButtonOpensItsCompany() {
        // "99" is not a listed type id and must fall back to the same layout as 2501.
        for (String type : new String[] {TypeConstant.ID_2501, "99"}) {
            AppStart start = start(type, false);
            View even = row(start, 0, null);
            TextView title = (TextView) even.findViewById(R.id.item_title);
            float sp = start.getResources().getDisplayMetrics().scaledDensity;
            // getTextSize returns pixels, so 25 sp is 25 times scaledDensity; at a density of 2
            // that is 50 px.
            assertEquals(25 * sp, title.getTextSize(), 0.01);
            assertFalse(Typeface.DEFAULT.equals(title.getTypeface()));
            assertEquals(20 * sp, ((TextView) row(start, 1, null).findViewById(R.id.item_title))
                    .getTextSize(), 0.01);

            View recycled = row(start, 2, even);
            assertEquals("City Taxi", text(recycled, R.id.item_title));
            // The recycled view's button must be rebound to its new position, so it opens 103 and
            // not the first company.
            recycled.findViewById(R.id.item_bt).performClick();
            // The type is the assert message, so a failure names the layout.
            assertEquals(type, "103", openedIid(start));
            assertEquals(View.GONE, row(start, 4, recycled)
                    .findViewById(R.id.item_call_telimg).getVisibility());
        }
    }

    @Test
    public void recommendCardsAreScaledAndOpenTheirCompany() {
        AppStart start = start("99", true);
        View card = row(start, 3, null);
        ViewGroup.LayoutParams params = card.getLayoutParams();
        // On a 720 px screen the scale is 1.0, giving a card of 268 by 334 px.
        assertEquals((int) (AppStart.scaleRate_W * 268), params.width);
        assertEquals((int) (AppStart.scaleRate_W * 334), params.height);
        assertEquals("Citizen Hotline", text(card, R.id.item_title));
        View noLogo = row(start, 1, null);
        // A missing logo leaves the view INVISIBLE in recommend cards, where the plain list uses
        // GONE.
        assertEquals(View.INVISIBLE, noLogo.findViewById(R.id.item_image).getVisibility());
        assertEquals(View.VISIBLE, row(start, 0, noLogo).findViewById(R.id.item_image).getVisibility());

        card.performClick();
        assertEquals("104", openedIid(start));
    }

    @Test
    public void rowTapOpensTheDetailOfThatCompany() {
        AppStart start = start("1000", false);
        ListView list = start.getListView();
        // performItemClick goes through AppStart.onListItemClick and Skip, and getChildAt works
        // because setup laid out the rows.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent next = shadowOf(start).getNextStartedActivity();
        CompanyContentActivity detail =
                Robolectric.buildActivity(CompanyContentActivity.class, next).setup().get();
        assertEquals("Old Town Hotel", ((TextView) detail.findViewById(R.id.item_title)).getText());
        assertEquals("0311-83000102", ((TextView) detail.findViewById(R.id.item_tel)).getText());
        assertEquals("Rooms and banquets",
                ((TextView) detail.findViewById(R.id.item_describe)).getText());
    }
}
