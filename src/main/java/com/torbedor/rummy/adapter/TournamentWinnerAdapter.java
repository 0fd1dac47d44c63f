/*
 * Shows tournament winners as rows in an Android list, using one of two lists chosen by a
 * substring test on the group type. A type containing "Round", "players" or "prizeRound" uses
 * round-style winners, and any other type uses time-based winners. getView fills one shared row
 * layout, hides the columns that do not apply and can flag the logged-in user's row. The last row
 * also carries a pager strip of up to five page buttons. The button window
 * (startPageNo..endPageNo) and the selected page are adapter fields that the ViewHolder's click
 * handler edits directly. The strip appears only after updateList supplies a page count above one,
 * and tapping a page number reports it to the PaginationListener.
 */
package com.torbedor.rummy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.listener.PaginationListener;
import com.torbedor.rummy.models.TournamentRoundWinners;
import com.torbedor.rummy.models.TournamentTimeWinners;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class TournamentWinnerAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * Reassigned on every getView call, so it holds whichever row was bound last and does not
     * identify any particular row.
     */
    ViewHolder viewHolder;
    private PaginationListener paginationListener;
    /**
     * Stays 0 until updateList is called, and while it is 1 or less no pager is drawn.
     */
    private int maxPages;
    /**
     * Inclusive bounds of the page numbers shown on the pager buttons; the window is at most five
     * pages wide, matching the five button views.
     */
    private int startPageNo;
    private int endPageNo;
    /**
     * 0 means no page chosen yet; initializeStartEndPage turns it into 1.
     */
    private int currentPageNo;
    private boolean isToShowYourRank;
    /**
     * The constructor sets only one of these two lists and the other stays null, so every access
     * goes through the same groupType test.
     */
    ArrayList<TournamentRoundWinners> tournamentRoundWinners;
    ArrayList<TournamentTimeWinners> tournamentTimeWinners;

    TournamentRoundWinners roundWinners;
    TournamentTimeWinners timeWinners;
    String groupType, status;
    /**
     * Read once at construction and compared with each row's player name to decide whether to show
     * the "your rank" marker.
     */
    private String username;


    public TournamentWinnerAdapter(PaginationListener paginationListener, String groupType, String status, ArrayList<TournamentTimeWinners> tournamentTimeWinners, ArrayList<TournamentRoundWinners> tournamentRoundWinners) {
        this.paginationListener = paginationListener;
        // groupType must be non-null here, and the same three substrings are tested again in
        // getCount and getView.
        if (groupType.contains("Round") || groupType.contains("players") || groupType.contains("prizeRound")) {
            this.tournamentRoundWinners = tournamentRoundWinners;
        } else {
            this.tournamentTimeWinners = tournamentTimeWinners;
        }
        inflater = (LayoutInflater) KPRApp.getAppContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupType = groupType;
        this.status = status;
        username = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerLoginInfo().getUserName();
    }

    @Override
    public int getCount() {

        if (groupType.contains("Round") || groupType.contains("players") || groupType.contains("prizeRound")) {
            return tournamentRoundWinners.size();
        } else {
            return tournamentTimeWinners.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than a winner model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View theConvertView, ViewGroup parent) {

        View vi = theConvertView;
        int listLength;
        // Standard view recycling: a new row caches its ViewHolder in the view tag so later binds
        // skip the findViewById lookups.
        if (theConvertView == null) {
            vi = inflater.inflate(R.layout.item_tournament_structure_list, null);
            viewHolder = new ViewHolder(vi, this);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }
        // In both branches the sNo, rebuy, reloadChip and tea-time columns are hidden, so only
        // four text columns remain.
        if (groupType.contains("Round") || groupType.contains("players") || groupType.contains("prizeRound")) {
            listLength = tournamentRoundWinners.size();
            viewHolder.teaTimeLayout.setVisibility(View.GONE);
            viewHolder.rebuy.setVisibility(View.GONE);
            viewHolder.reloadChip.setVisibility(View.GONE);
            viewHolder.sNo.setVisibility(View.GONE);
            roundWinners = tournamentRoundWinners.get(position);
            // Column mapping for prizeRound: roundNo shows position, playerQulify shows round,
            // breakTime shows player and totalPlayers shows prize. The other round types show
            // position, chips, player and prize instead, with the prize column hidden for
            // "players".
            if (groupType.contains("prizeRound")) {
                viewHolder.roundNo.setText(roundWinners.getPosition());
                viewHolder.playerQulify.setText(roundWinners.getRound());
                viewHolder.breakTime.setText(roundWinners.getPlayer());
                viewHolder.totalPlayers.setText(roundWinners.getPrize());
            } else {
                if (groupType.contains("players")) {
                    viewHolder.breakTime.setVisibility(View.GONE);
                } else {
                    viewHolder.breakTime.setText(roundWinners.getPrize());
                }
                viewHolder.totalPlayers.setText(roundWinners.getPlayer());
                viewHolder.roundNo.setText(roundWinners.getPosition());
                viewHolder.playerQulify.setText(roundWinners.getChips());
            }
            // TextUtils.equals treats two nulls as equal. The check uses getPlayer, which in the
            // prizeRound layout is the value placed in the breakTime column.
            if (isToShowYourRank && TextUtils.equals(roundWinners.getPlayer(), username)) {
                Utils.showView(viewHolder.textViewYourRank);
            } else {
                Utils.hideViewByGone(viewHolder.textViewYourRank);
            }
        } else {
            listLength = tournamentTimeWinners.size();
            viewHolder.sNo.setVisibility(View.GONE);
            viewHolder.reloadChip.setVisibility(View.GONE);
            viewHolder.rebuy.setVisibility(View.GONE);
            viewHolder.teaTimeLayout.setVisibility(View.GONE);
            timeWinners = tournamentTimeWinners.get(position);
            viewHolder.roundNo.setText(timeWinners.getRank());
            viewHolder.playerQulify.setText(timeWinners.getChips());
            // For prizeTime groups the prize column is hidden while the status is running, open or
            // registering, compared case-insensitively.
            if (groupType.contains("prizeTime") && (status.equalsIgnoreCase("running") || status.equalsIgnoreCase("open") || status.equalsIgnoreCase("registering"))) {
                viewHolder.breakTime.setVisibility(View.GONE);
            } else {
                viewHolder.breakTime.setText(timeWinners.getPrize());
            }
            viewHolder.totalPlayers.setText(timeWinners.getPlayer());
            if (isToShowYourRank && TextUtils.equals(timeWinners.getPlayer(), username))
                Utils.showView(viewHolder.textViewYourRank);
            else
                Utils.hideViewByGone(viewHolder.textViewYourRank);
        }

        // Alternating row shading: even positions such as 0 and 2 get login_bg, and odd positions
        // get the odd-row colour.
        if (position % 2 == 0) {
            vi.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.login_bg));
        } else {
            vi.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.tournament_list_item_bg_odd));
        }

        // The pager is shown only on the final row. With 10 winners that is position 9, and only
        // when more than one page exists. Each such bind looks up the pager views again and
        // re-registers the click listeners before the buttons are drawn.
        if (position == listLength - 1) {
            if (maxPages > 1) {
                Utils.showView(viewHolder.paginationView);
                viewHolder.findPaginationViews();
                handlePaginationViews(viewHolder);
            } else {
                Utils.hideViewByGone(viewHolder.paginationView);
            }
        } else {
            Utils.hideViewByGone(viewHolder.paginationView);
        }
        return vi;
    }

    /**
     * Labels and styles the buttons for the current window. For example, start 6 and end 8 give
     * pagesInRow 3, so the first three buttons read 6, 7 and 8, and buttons four and five are
     * hidden. The window must be at most five wide because textViewsPages holds exactly five
     * views. The button equal to currentPageNo gets the active background and white text.
     */
    private void handlePaginationViews(ViewHolder viewHolder) {
        int pagesInRow = endPageNo - startPageNo + 1;
        int pageNumber;
        TextView currentPageButton;
        for (int i = 0; i < pagesInRow; i++) {
            currentPageButton = viewHolder.textViewsPages.get(i);
            Utils.showView(currentPageButton);
            pageNumber = startPageNo + i;
            currentPageButton.setText(String.valueOf(pageNumber));
            if (currentPageNo == pageNumber) {
                currentPageButton.setBackground(ContextCompat.getDrawable(KPRApp.getAppContext(), R.drawable.pagination_active_page));
                currentPageButton.setTextColor(ContextCompat.getColor(KPRApp.getAppContext(), R.color.white));
            } else {
                currentPageButton.setBackground(ContextCompat.getDrawable(KPRApp.getAppContext(), R.drawable.pagination_normal_page));
                currentPageButton.setTextColor(ContextCompat.getColor(KPRApp.getAppContext(), R.color.text_color_normal_page));
            }
        }

        if (pagesInRow < 5) {
            for (int j = pagesInRow; j < 5; j++) {
                currentPageButton = viewHolder.textViewsPages.get(j);
                Utils.hideViewByGone(currentPageButton);
            }
        }
    }

    /**
     * The window resets to the first row of pages only when the page count changes. Calling this
     * again with the same count keeps the user's current window. The list is redrawn either way.
     */
    public void updateList(int maxPages, boolean isToShowYourRank) {
        this.isToShowYourRank = isToShowYourRank;
        if (this.maxPages != maxPages) {
            this.maxPages = maxPages;
            initializeStartEndPage();
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the window to the first row: maxPages 3 gives 1..3, and maxPages 12 gives 1..5. An
     * already chosen currentPageNo is kept, so it may fall outside the window, and then no button
     * is highlighted.
     */
    private void initializeStartEndPage() {
        if (currentPageNo == 0) {
            currentPageNo = 1;
        }
        startPageNo = 1;
        if (maxPages >= 5) {
            endPageNo = 5;
        } else {
            endPageNo = maxPages;
        }
    }


    /**
     * Caches one row's views. As the click listener for the pager controls it changes the owning
     * adapter's window fields directly and calls notifyDataSetChanged so the last row redraws with
     * new labels.
     */
    public static class ViewHolder implements View.OnClickListener {
        public TextView roundNo;
        public TextView sNo;
        public TextView totalPlayers;
        public TextView playerQulify;
        public TextView breakTime;
        public LinearLayout teaTimeLayout;
        public TextView tea_time;
        public TextView rebuy;
        public TextView textViewYourRank;
        public TextView reloadChip;

        /**
         * Pager root present in every row's layout but made visible only on the final row.
         */
        View paginationView;

        TextView textViewPage1;
        TextView textViewPage2;
        TextView textViewPage3;
        TextView textViewPage4;
        TextView textViewPage5;
        ImageView imageViewPreviousRow;
        ImageView imageViewPreviousPage;
        ImageView imageViewNextPage;
        ImageView imageViewNextRow;
        /**
         * Order matches the offsets 0 to 4 that handlePaginationViews adds to startPageNo; it
         * stays null until findPaginationViews runs.
         */
        List<TextView> textViewsPages;
        private TournamentWinnerAdapter tournamentWinnerAdapter;

        ViewHolder(View view, TournamentWinnerAdapter tournamentWinnerAdapter) {
            roundNo = view.findViewById(R.id.round_no);
            sNo = view.findViewById(R.id.round_sn);
            totalPlayers = view.findViewById(R.id.total_players);
            playerQulify = view.findViewById(R.id.player_qualify);
            breakTime = view.findViewById(R.id.break_time);
            teaTimeLayout = view.findViewById(R.id.tea_time_layout);
            tea_time = view.findViewById(R.id.tea_time);
            rebuy = view.findViewById(R.id.rebuy);
            textViewYourRank = view.findViewById(R.id.textViewYourRank);
            reloadChip = view.findViewById(R.id.reload_chip);
            paginationView = view.findViewById(R.id.paginationRoot);
            this.tournamentWinnerAdapter = tournamentWinnerAdapter;
        }

        /**
         * Must run before handlePaginationViews, which reads textViewsPages.
         */
        public void findPaginationViews() {
            textViewsPages = new ArrayList<>(5);
            textViewPage1 = paginationView.findViewById(R.id.textViewPage1);
            textViewPage2 = paginationView.findViewById(R.id.textViewPage2);
            textViewPage3 = paginationView.findViewById(R.id.textViewPage3);
            textViewPage4 = paginationView.findViewById(R.id.textViewPage4);
            textViewPage5 = paginationView.findViewById(R.id.textViewPage5);
            imageViewPreviousRow = paginationView.findViewById(R.id.imageViewPreviousRow);
            imageViewPreviousPage = paginationView.findViewById(R.id.imageViewPreviousPage);
            imageViewNextPage = paginationView.findViewById(R.id.imageViewNextPage);
            imageViewNextRow = paginationView.findViewById(R.id.imageViewNextRow);

            textViewPage1.setOnClickListener(this);
            textViewPage2.setOnClickListener(this);
            textViewPage3.setOnClickListener(this);
            textViewPage4.setOnClickListener(this);
            textViewPage5.setOnClickListener(this);
            imageViewPreviousRow.setOnClickListener(this);
            imageViewPreviousPage.setOnClickListener(this);
            imageViewNextPage.setOnClickListener(this);
            imageViewNextRow.setOnClickListener(this);


            textViewsPages.add(textViewPage1);
            textViewsPages.add(textViewPage2);
            textViewsPages.add(textViewPage3);
            textViewsPages.add(textViewPage4);
            textViewsPages.add(textViewPage5);
        }

        @Override
        public void onClick(View v) {
            // The arrow buttons only move the visible window of page numbers and never change
            // currentPageNo or load a page; only tapping a number does.
            switch (v.getId()) {
                case R.id.imageViewPreviousRow:
                    // Moves back five pages. For example, 6..10 becomes 1..5. A partial last
                    // window such as 11..13 first drops end by its width of 3 to 10, and start
                    // becomes 6. A window starting at 2 to 5, reached by single steps, resets to
                    // the first row instead. At start 1 a toast is shown.
                    if ((tournamentWinnerAdapter.startPageNo - 5) > 0) {
                        if (tournamentWinnerAdapter.endPageNo - tournamentWinnerAdapter.startPageNo + 1 == 5) {
                            tournamentWinnerAdapter.endPageNo = tournamentWinnerAdapter.endPageNo - 5;
                        } else {
                            tournamentWinnerAdapter.endPageNo = tournamentWinnerAdapter.endPageNo - (tournamentWinnerAdapter.endPageNo - tournamentWinnerAdapter.startPageNo + 1);
                        }
                        tournamentWinnerAdapter.startPageNo = tournamentWinnerAdapter.startPageNo - 5;

                    } else if (tournamentWinnerAdapter.startPageNo > 1) {
                        tournamentWinnerAdapter.initializeStartEndPage();
                    } else {
                        Utils.showToast("No Previous Row");
                    }
                    tournamentWinnerAdapter.notifyDataSetChanged();
                    break;
                case R.id.imageViewPreviousPage:
                    // Slides the window left by one. When that makes it six wide, end also drops:
                    // 2..6 becomes 1..6 and then 1..5. A narrower window such as 11..13 becomes
                    // 10..13, which widens it by one.
                    if (tournamentWinnerAdapter.startPageNo > 1) {
                        tournamentWinnerAdapter.startPageNo = tournamentWinnerAdapter.startPageNo - 1;
                        if (tournamentWinnerAdapter.endPageNo - tournamentWinnerAdapter.startPageNo == 5) {
                            tournamentWinnerAdapter.endPageNo = tournamentWinnerAdapter.endPageNo - 1;
                        }
                    } else {
                        Utils.showToast("No Previous Page");
                    }
                    tournamentWinnerAdapter.notifyDataSetChanged();
                    break;
                case R.id.imageViewNextPage:
                    // Slides both bounds right by one while pages remain; for example, 1..5 with
                    // maxPages 7 becomes 2..6.
                    if (tournamentWinnerAdapter.endPageNo < tournamentWinnerAdapter.maxPages) {
                        tournamentWinnerAdapter.endPageNo = tournamentWinnerAdapter.endPageNo + 1;
                        tournamentWinnerAdapter.startPageNo = tournamentWinnerAdapter.startPageNo + 1;
                    } else {
                        Utils.showToast("No Next Page");
                    }
                    tournamentWinnerAdapter.notifyDataSetChanged();
                    break;
                case R.id.imageViewNextRow:
                    // Jumps a full five pages when they all exist; otherwise it shows just the
                    // remaining pages. With maxPages 12, 1..5 becomes 6..10, then 11..12, and a
                    // further tap shows the "No Next Row" toast.
                    if ((tournamentWinnerAdapter.endPageNo + 5) <= tournamentWinnerAdapter.maxPages) {
                        tournamentWinnerAdapter.endPageNo = tournamentWinnerAdapter.endPageNo + 5;
                        tournamentWinnerAdapter.startPageNo = tournamentWinnerAdapter.startPageNo + 5;
                    } else if (tournamentWinnerAdapter.maxPages - tournamentWinnerAdapter.endPageNo > 0) {
                        tournamentWinnerAdapter.startPageNo = tournamentWinnerAdapter.endPageNo + 1;
                        tournamentWinnerAdapter.endPageNo = tournamentWinnerAdapter.maxPages;
                    } else {
                        Utils.showToast("No Next Row");
                    }
                    tournamentWinnerAdapter.notifyDataSetChanged();
                    break;
                // The page number comes back from the button label that handlePaginationViews
                // wrote.
                case R.id.textViewPage1:
                    moveToPage(Integer.parseInt(textViewPage1.getText().toString()));
                    break;
                case R.id.textViewPage2:
                    moveToPage(Integer.parseInt(textViewPage2.getText().toString()));
                    break;
                case R.id.textViewPage3:
                    moveToPage(Integer.parseInt(textViewPage3.getText().toString()));
                    break;
                case R.id.textViewPage4:
                    moveToPage(Integer.parseInt(textViewPage4.getText().toString()));
                    break;
                case R.id.textViewPage5:
                    moveToPage(Integer.parseInt(textViewPage5.getText().toString()));
                    break;
            }
        }

        /**
         * Tapping the page that is already selected does nothing. Otherwise the page is recorded
         * and passed to the listener, and the highlight moves on the adapter's next redraw, since
         * nothing here calls notifyDataSetChanged.
         */
        private void moveToPage(int pageNo) {
            if (tournamentWinnerAdapter.currentPageNo != pageNo) {
                tournamentWinnerAdapter.currentPageNo = pageNo;
                tournamentWinnerAdapter.paginationListener.changePage(pageNo);
            }
        }
    }
}
