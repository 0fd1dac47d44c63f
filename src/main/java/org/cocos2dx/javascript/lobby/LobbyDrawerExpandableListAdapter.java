/*
 * Adapts a list of drawer groups, each with optional child items, to an animated expandable list,
 * and adds one extra row after the real groups that shows the version string. Group and child
 * texts are string resource names, resolved at bind time through a themed context with the locale
 * applied; that context is built on first bind and discarded by setData. The inflateNewView flag
 * forces fresh inflation until the version row is first bound, after which convert views are
 * reused through their binding tags. The adapter also remembers the last expanded group and
 * changes each GroupItem's appearance to mark selection.
 */
package org.cocos2dx.javascript.lobby;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.ItemChildDrawerBinding;
import com.torbedor.rummy.databinding.ItemGroupDrawerBinding;

import java.util.List;

import org.cocos2dx.javascript.LocaleHelper;
import org.cocos2dx.javascript.lobby.item.DrawerItem;
import org.cocos2dx.javascript.lobby.item.GroupItem;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.lib.AnimatedExpandableListView;

public class LobbyDrawerExpandableListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Positions 0 to size-1 are real groups; position size is the version row.
     */
    private List<GroupItem> mGroupItems;

    /**
     * -1 means no group has been recorded as expanded.
     */
    private int mLastExpanded = -1;

    /**
     * True after construction and after each setData; set to false when the version row is bound.
     */
    private boolean inflateNewView = true;

    /**
     * Used to resolve texts and, when the applyLocale preference is on, to inflate rows; null
     * until the first bind.
     */
    private Context localeContext;

    public LobbyDrawerExpandableListAdapter(List<GroupItem> groups) {
        mGroupItems = groups;
    }

    @Override
    public int getGroupCount() {
        // One extra slot for the version row, so 5 groups give a count of 6.
        return mGroupItems.size() + 1;
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        // The version row has no GroupItem, so callers get null for it.
        if (groupPosition == mGroupItems.size()) return null;
        return mGroupItems.get(groupPosition);
    }

    @Override
    public DrawerItem getChild(int groupPosition, int childPosition) {
        if (groupPosition == mGroupItems.size()) return null;
        // Non-clickable groups report no child item.
        if (!(mGroupItems.get(groupPosition).isClickable())) return null;
        return mGroupItems.get(groupPosition).getDrawerItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Derived from positions only: the group in the high 32 bits, the child in the low 32 bits.
        return ((long) groupPosition << 32) | (childPosition & 0xFFFFFFFFL);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // Built from the parent's context at first bind so it carries the current locale; setData
        // clears it so it is rebuilt.
        if (localeContext == null) {
            localeContext = new ContextThemeWrapper(LocaleHelper.onAttach(parent.getContext()), R.style.KprBaseTheme);
        }

        if (groupPosition < mGroupItems.size()) {
            ItemGroupDrawerBinding groupItemBinding = null;

            // While inflateNewView is set, any convert view is ignored and a new row is inflated.
            if(view == null || inflateNewView) {
                view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_group_drawer, parent, false);
                groupItemBinding = DataBindingUtil.bind(view);
                view.setTag(groupItemBinding);
            } else {
                groupItemBinding = (ItemGroupDrawerBinding) view.getTag();

                // A reused view without a binding tag, such as a version row, which is inflated
                // without one, is replaced by a new group row.
                if (groupItemBinding == null) {
                    view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_group_drawer, parent, false);
                    groupItemBinding = DataBindingUtil.bind(view);
                    view.setTag(groupItemBinding);
                }
            }

            if (groupItemBinding != null) {
                GroupItem item = getGroup(groupPosition);
                groupItemBinding.setGroupItem(item);
                // The text is a resource name looked up in the given package; an unknown name
                // gives id 0, getString throws, and the view keeps the text it had before.
                String stringResName = item.getText();
                TextView textView = groupItemBinding.getRoot().findViewById(R.id.text);
                Resources resources = localeContext.getResources();
                try {
                    textView.setText(resources.getString(resources.getIdentifier(stringResName, "string", "com.torbedor.rummy")));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return groupItemBinding.getRoot();
            }
        } else {
            //last item shows the installed version info
            inflateNewView = false;
            // Setting inflateNewView to false above lets later group and child binds reuse convert
            // views; this row itself is inflated again on every call and fills the version_info
            // format.
            view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_version_info, parent, false);
            TextView tv = view.findViewById(R.id.text);
            tv.setText(view.getContext().getString(R.string.version_info, "10.8.9.28"));
            return view;
        }
        // Reached only when binding the inflated group row gives null.
        return null;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if(localeContext == null) {
            localeContext = new ContextThemeWrapper(LocaleHelper.onAttach(parent.getContext()), R.style.KprBaseTheme);
        }
        ItemChildDrawerBinding childItemBinding;
        // A reused child view supplies the binding stored in its tag when it was inflated.
        if(view == null || inflateNewView) {
            view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_child_drawer, parent, false);
            childItemBinding = DataBindingUtil.bind(view);
            view.setTag(childItemBinding);
        } else {
            childItemBinding = (ItemChildDrawerBinding) view.getTag();
        }

        if(childItemBinding != null ) {
            // Resolved the same way as group texts, so an unknown name leaves the previous text in
            // place.
            DrawerItem item = getChild(groupPosition, childPosition);

            TextView textView = childItemBinding.getRoot().findViewById(R.id.text);
            Resources resources = localeContext.getResources();
            try {
                textView.setText(resources.getString(resources.getIdentifier(item.getText(), "string", "com.torbedor.rummy")));
            } catch (Exception e) {
                e.printStackTrace();
            }

            childItemBinding.setDrawerItem(item);
        }
        return childItemBinding.getRoot();
    }

    /**
     * The locale context is used only when the applyLocale preference is on and the context
     * exists; otherwise the parent's context is used.
     */
    private LayoutInflater getLayoutInflater(Context context){
        if(Preferences.getApplyLocale()){
            if(localeContext != null){
                return LayoutInflater.from(localeContext);
            }
        }

        return LayoutInflater.from(context);

    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Zero for the version row and for groups without a child list.
        return groupPosition != mGroupItems.size() && mGroupItems.get(groupPosition).getDrawerItems() != null ? mGroupItems.get(groupPosition).getDrawerItems().size() : 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Ignores the version row. Clickable groups get an up arrow, and every group gets the selected
     * background, tint and bold text. The GroupItem is changed in place, so the row shows the
     * change when it is next bound.
     */
    public void setItemSelected(int position) {
        if (position == mGroupItems.size()) return;
        GroupItem item = getGroup(position);
        if (item.isClickable()) item.setArrowResId(R.drawable.ic_arrow_up);
        item.getAppearance().setBackgroundColor(R.color.color_drawer_item_selected);
        item.getAppearance().setTintColorResId(R.color.color_tint_selected);
        item.getAppearance().setTextStyle(Typeface.BOLD);
    }

    /**
     * Reverses setItemSelected with a down arrow and normal text; there is no version-row check,
     * so the position must be a real group.
     */
    public void setItemDeselected(int position) {
        GroupItem item = getGroup(position);
        if (item.isClickable()) item.setArrowResId(R.drawable.ic_arrow_down);
        item.getAppearance().setBackgroundColor(R.color.color_drawer_item_unselected);
        item.getAppearance().setTintColorResId(R.color.color_tint_unselected);
        item.getAppearance().setTextStyle(Typeface.NORMAL);
    }

    public int getLastExpanded() {
        return mLastExpanded;
    }

    /**
     * Only records the position; the list itself is not expanded here.
     */
    public void setExpanded(int groupPosition) {
        mLastExpanded = groupPosition;
    }

    /**
     * Every group whose text contains Fingerprint gets str. Texts are resolved as resource names
     * on the next bind, so str must name a string resource for it to appear.
     */
    public void updateGroupText(String str) {
        for (int i = 0 ; i < getGroupCount() ;  i++) {
            if (getGroup(i) != null && getGroup(i).getText().contains("Fingerprint")) {
                getGroup(i).setText(str);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Resetting the flag and the locale context makes the next binds inflate new rows and rebuild
     * the context, so a changed language takes effect.
     */
    public void setData(List<GroupItem> drawerItems) {
        mGroupItems = drawerItems;
        inflateNewView = true;
        localeContext = null;
        notifyDataSetChanged();
    }
}
