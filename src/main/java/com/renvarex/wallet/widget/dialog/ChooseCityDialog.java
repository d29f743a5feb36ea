/*
 * Multi-level area picker built on a ViewPager, with one list page per level and a tab strip
 * showing the picks. Its state is the picked list, which holds one index per level chosen so far.
 * options derives each level's entries from those indexes, and the adapter shows one page more
 * than there are picks, up to the level count. onPick trims the picks, appends the new one, and
 * then either moves to the next level or confirms. Every page is rebuilt on each refresh, and show
 * clears earlier picks.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvarex.app.dialog.selectAddress.data.Province;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogChooseCityBinding;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for picking an address step by step (dialog_choose_city): province, city, then
 * district (unless setNeedRegion(false)) and street (with setNeedStreet(true)), one tab each.
 * The areas come from the JSON asset named in the constructor (a list of {@link Province}).
 * Picking the last level closes it and reports the names, and the codes to the code listener.
 */
public class ChooseCityDialog {

    public interface OnConfirmListener {
        void onConfirm(String provinceName, String cityName, String regionName, String street);
    }

    public interface OnConfirmCodeListener {
        void onConfirm(String province, String city, String district, String street,
                       String provinceCode, String cityCode, String countyCode, String streetCode);
    }

    private final Activity activity;
    private final DialogChooseCityBinding binding;
    private final CustomDialog dialog;
    private final List<Province> provinces;
    /**
     * Index into options(level) for each level chosen, in order; entry i is meaningful only
     * together with entries 0..i-1.
     */
    private final List<Integer> picked = new ArrayList<>();
    private boolean needRegion = true;
    private boolean needStreet;
    private OnConfirmListener onConfirmListener;
    private OnConfirmCodeListener onConfirmCodeListener;

    public ChooseCityDialog(Activity activity) {
        this(activity, "area_json");
    }

    public ChooseCityDialog(Activity activity, String assetName) {
        this.activity = activity;
        // Parsing runs synchronously in the constructor; a missing or unparsable asset leaves an
        // empty province list, so the dialog opens with no entries.
        provinces = load(activity, assetName);
        binding = DialogChooseCityBinding.inflate(activity.getLayoutInflater());
        dialog = new CustomDialog(activity, binding.getRoot(), R.style.customerDialog, Gravity.BOTTOM, true);
        binding.ivDialogClose.setOnClickListener(v -> dialog.dismiss());
        binding.vpAddress.setAdapter(new LevelAdapter());
        // Tabs take their titles from getPageTitle, so each tab shows the name picked at that
        // level or the prompt.
        binding.tbTag.setupWithViewPager(binding.vpAddress);
    }

    private static List<Province> load(Activity activity, String assetName) {
        try (Reader reader = new InputStreamReader(activity.getAssets().open(assetName), StandardCharsets.UTF_8)) {
            List<Province> list = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
            return list == null ? new ArrayList<Province>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void setNeedRegion(boolean needRegion) {
        this.needRegion = needRegion;
    }

    public void setNeedStreet(boolean needStreet) {
        this.needStreet = needStreet;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    public void setOnConfirmCodeListener(OnConfirmCodeListener listener) {
        onConfirmCodeListener = listener;
    }

    public void show() {
        picked.clear();
        refresh();
        dialog.show();
    }

    private int levels() {
        // Two, three or four levels; needStreet counts only while needRegion is on.
        return needRegion ? (needStreet ? 4 : 3) : 2;
    }

    /**
     * Names (and codes, where the data has them) offered at a level for the choices made above it.
     */
    private List<String[]> options(int level) {
        List<String[]> out = new ArrayList<>();
        if (level == 0) {
            for (Province p : provinces) {
                out.add(new String[]{p.name, p.code});
            }
            return out;
        }
        // Uses the earlier picks as indexes, so a level may be asked for only up to picked.size().
        Province province = provinces.get(picked.get(0));
        if (level == 1) {
            for (Province.ArrayCity c : nonNull(province.array)) {
                out.add(new String[]{c.name, c.code});
            }
            return out;
        }
        Province.ArrayCity city = province.array.get(picked.get(1));
        if (level == 2) {
            for (Province.ArrayRegion r : nonNull(city.array)) {
                out.add(new String[]{r.name, r.code});
            }
            return out;
        }
        // Streets are plain strings with no code, so their code slot is an empty string.
        for (String street : nonNull(city.array.get(picked.get(2)).array)) {
            out.add(new String[]{street, ""});
        }
        return out;
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    private void onPick(int level, int index) {
        // Picking again at an earlier level drops every later pick; for example, picks [3,1,0]
        // followed by a pick of 5 at level 1 leave [3,5].
        while (picked.size() > level) {
            picked.remove(picked.size() - 1);
        }
        picked.add(index);
        // Also confirms early when the next level has no entries, such as a city without
        // districts; the listeners then get empty strings for the missing levels.
        if (picked.size() == levels() || options(picked.size()).isEmpty()) {
            confirm();
        } else {
            refresh();
            binding.vpAddress.setCurrentItem(picked.size());
        }
    }

    private void confirm() {
        // Four fixed slots, pre-filled with empty strings for levels that were not picked.
        String[] names = {"", "", "", ""};
        String[] codes = {"", "", "", ""};
        for (int level = 0; level < picked.size(); level++) {
            String[] option = options(level).get(picked.get(level));
            names[level] = option[0];
            // A null code from the data becomes an empty string.
            codes[level] = option[1] == null ? "" : option[1];
        }
        // The dialog is dismissed before the listeners run.
        dialog.dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(names[0], names[1], names[2], names[3]);
        }
        if (onConfirmCodeListener != null) {
            onConfirmCodeListener.onConfirm(names[0], names[1], names[2], names[3], codes[0], codes[1], codes[2], codes[3]);
        }
    }

    private void refresh() {
        // Together with POSITION_NONE below, this makes the pager drop and rebuild every page from
        // the current picks.
        binding.vpAddress.getAdapter().notifyDataSetChanged();
    }

    private class LevelAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page per pick plus one for the next level, capped at the level count: picks
            // [3,1] with three levels give 3 pages.
            return Math.min(picked.size() + 1, levels());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position < picked.size() ? options(position).get(picked.get(position))[0] : "请选择";
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forces every page to be recreated on each notify, because the list behind a page
            // changes when an earlier pick changes.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            List<String> names = new ArrayList<>();
            for (String[] option : options(position)) {
                names.add(option[0]);
            }
            ListView list = new ListView(activity);
            list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            // The position is captured per page, so a click tells onPick which level it belongs
            // to.
            list.setOnItemClickListener((parent, view, index, id) -> onPick(position, index));
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
