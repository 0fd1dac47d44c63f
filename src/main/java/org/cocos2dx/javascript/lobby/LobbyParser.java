/*
 * Builds the drawer's GroupItem list by walking the lobby_drawer XML resource with a pull parser.
 * Within each group a text element creates a new GroupItem, arrow-drawable and group-item-list
 * elements fill it, and an appearance block ending in text-style completes it and adds it to the
 * list. Order matters, because each helper writes to the most recently created item. Drawable and
 * color names become resource ids through getIdentifier in one fixed package, and any exception
 * ends the walk with the groups collected so far.
 */
package org.cocos2dx.javascript.lobby;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.torbedor.rummy.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.lobby.item.DrawerItem;
import org.cocos2dx.javascript.lobby.item.GroupItem;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LobbyParser {
    /**
     * Package used for every resource-name lookup.
     */
    private final String defPackage = "com.torbedor.rummy";
    private final Resources mResources;
    private final String mFileName;

    public LobbyParser(Resources resources) {
        mResources = resources;
        mFileName = "lobby_drawer.xml";
    }

    public List<GroupItem> parse() {
        List<GroupItem> groupItems = new ArrayList<>();
        XmlResourceParser parser = null;
        try {
            parser = mResources.getXml(R.xml.lobby_drawer);

            int event = parser.getEventType();

            GroupItem groupItem = null;

            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    // Wrapper tags hold no data. The parser moves one token on, and the loop runs
                    // again without reading the event, so the name checks below see the following
                    // token.
                    if ("lobby-drawer".equals(parser.getName()) ||
                            ("group-item".equals(parser.getName()))) {
                        //Skip the tags
                        parser.next();
                        continue;
                    }

                    if ("text".equals(parser.getName())) {
                        // Starts a new group; later tags are attached to it until the next text
                        // tag.
                        groupItem = text(parser);
                    }

                    if ("arrow-drawable".equals(parser.getName())) {
                        // This and the child-list tag must come after a text tag, since they write
                        // to the current item.
                        arrowDrawable(parser, groupItem);
                    }

                    if ("group-item-list".equals(parser.getName())) {
                        groupItemList(parser, groupItem);
                    }

                    if ("appearance".equals(parser.getName())) {
                        appearance(parser, groupItem);
                        // A group is added only after its appearance is read, so a group with no
                        // appearance element never appears in the result.
                        groupItems.add(groupItem);
                    }
                }
                parser.next();
                event = parser.getEventType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The parser is closed on both success and failure.
            if (parser != null) {
                parser.close();
            }
        }
        return groupItems;
    }

    private GroupItem text(XmlResourceParser parser) throws XmlPullParserException, IOException {
        String text = null;
        // Moves from the start tag to the first TEXT event; that text is the resource name the
        // adapter resolves later.
        while (parser.getEventType() != XmlPullParser.TEXT) {
            parser.next();
        }

        text = parser.getText();

        return new GroupItem(text);
    }

    private void arrowDrawable(XmlResourceParser parser, GroupItem item) throws XmlPullParserException, IOException {
        while (parser.getEventType() != XmlPullParser.TEXT) {
            parser.next();
        }
        String drawableString = parser.getText();
        // An unknown drawable name gives id 0.
        item.setArrowResId(mResources.getIdentifier(drawableString, "drawable", defPackage));
    }

    private void groupItemList(XmlResourceParser parser, GroupItem item) throws XmlPullParserException, IOException {
        // The child count is the integer value of the tag's first attribute, defaulting to 0; with
        // a count of 0 the group gets no child list.
        int count = parser.getAttributeIntValue(0, 0);
        if (count == 0) return;

        List<DrawerItem> drawerItems = new ArrayList<>();

        // Reads exactly count texts: with a count of 3, the next three TEXT events become
        // children. Each text is both the display resource name and the action id, and the next
        // call after each read moves past it so the inner loop finds the following one.
        while (count != 0) {
            count--;
            while (parser.getEventType() != XmlPullParser.TEXT) {
                parser.next();
            }
            String text = parser.getText();
            DrawerItem drawerItem = new DrawerItem(text);
            drawerItem.setActionId(text);
            drawerItems.add(drawerItem);

            parser.next();
        }
        item.setDrawerItems(drawerItems);
    }

    /**
     * Scans forward from the appearance tag, turning tint, action-drawable and background names
     * into resource ids. text-style stops the scan, so it must come last; without it the scan runs
     * to the end of the document.
     */
    private void appearance(XmlResourceParser parser, GroupItem item) throws XmlPullParserException, IOException {
        GroupItem.Appearance appearance = new GroupItem.Appearance();

        int event = parser.getEventType();

        boolean moving = true;
        while (event != XmlPullParser.END_DOCUMENT && moving) {
            if (event == XmlPullParser.START_TAG) {
                if ("tint-color".equals(parser.getName())) {
                    String tintColor = readValue(parser);
                    appearance.setTintColorResId(mResources.getIdentifier(tintColor, "color", defPackage));
                }

                if ("action-drawable".equals(parser.getName())) {
                    String drawable = readValue(parser);
                    appearance.setDrawableResId(mResources.getIdentifier(drawable, "drawable", defPackage));
                }

                if ("background-color".equals(parser.getName())) {
                    String bgColor = readValue(parser);
                    appearance.setBackgroundColor(mResources.getIdentifier(bgColor, "color", defPackage));
                }

                if ("text-style".equals(parser.getName())) {
                    String textStyle = readValue(parser);
                    // Non-numeric text throws NumberFormatException, which ends the whole parse.
                    appearance.setTextStyle(Integer.parseInt(textStyle));
                    moving = false;
                }
            }
            parser.next();
            event = parser.getEventType();
        }

        item.setAppearance(appearance);
    }

    /**
     * Returns the first TEXT after the current tag, in the same way that text() does.
     */
    private String readValue(XmlResourceParser parser) throws XmlPullParserException, IOException {
        String value = null;
        while (parser.getEventType() != XmlPullParser.TEXT) {
            parser.next();
        }

        value = parser.getText();

        return value;
    }


    private String getStringFromId(String stringName) {
        return mResources.getString(mResources.getIdentifier(stringName, "string", defPackage));
    }
}
