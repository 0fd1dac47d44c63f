/*
 * Backs the tournament player list, one row per player on the current page. In non-Round groups
 * with more than one page, the last row also carries a pager: up to five numbered page buttons
 * plus previous/next page and previous/next row arrows. The adapter owns the pager window state,
 * which getView reads when it draws the pager. The row holder's click handler changes that state
 * directly and calls notifyDataSetChanged so the pager redraws. Clicking a page number records it
 * as current and passes it to the PaginationListener; new rows come in through updatePageData,
 * which swaps the list and, when asked, takes a new page count and resets the window.
 */
package com.torbedor.rummy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.listener.PaginationListener;
import com.torbedor.rummy.models.TournamentPlayerModel;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class TournamentPlayerAdapter extends BaseAdapter {

	/**
	 * Rows of the current page only; getCount and getView read it directly, and updatePageData
	 * replaces the reference rather than the contents.
	 */
	ArrayList<TournamentPlayerModel> tournamentPlayerModelsList = null;
	private LayoutInflater inflater = null;
	/**
	 * Overwritten on every getView call, so it only holds the row currently being bound.
	 */
	TournamentPlayerModel tournamentPlayerModel;
	ViewHolder viewHolder;
	private PaginationListener paginationListener;

	/**
	 * Pager window, all 1-based: buttons show pages startPageNo to endPageNo, at most five wide,
	 * and currentPageNo is the highlighted one; the arrow handlers keep the width at five or less
	 * as long as maxPages is unchanged.
	 */
	private int maxPages;
	private int startPageNo;
	private int endPageNo;
	private int currentPageNo;
	String groupType;

	public TournamentPlayerAdapter( PaginationListener paginationListener, String groupType,
							 ArrayList<TournamentPlayerModel> tournamentPlayerModelsList, int maxPages)
	{
		this.paginationListener = paginationListener;
		this.tournamentPlayerModelsList = tournamentPlayerModelsList;
		this.groupType = groupType;
		inflater = (LayoutInflater) KPRApp.getAppContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);


		this.maxPages = maxPages;
		initializeStartEndPage();

	}

	/**
	 * Resets the window to the first pages, e.g. maxPages 3 gives 1..3 and maxPages 12 gives 1..5.
	 * currentPageNo is set to 1 only while still 0, so later resets keep the selected page.
	 */
	private void initializeStartEndPage()
	{
		if (currentPageNo == 0)
			currentPageNo = 1;
		startPageNo = 1;
		if (maxPages >= 5)
			endPageNo = 5;
		else
			endPageNo = maxPages;
	}

	public int getCount() {
		return tournamentPlayerModelsList.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A holder is built once per inflated row and kept in its tag, so recycled rows skip the
		// view lookups.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.item_winner_tournament, null);
			viewHolder = new ViewHolder(convertView,this);


			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		tournamentPlayerModel = tournamentPlayerModelsList.get(position);


		// Visibility is set on every bind because a recycled row may carry state from another
		// position.
		viewHolder.chips.setVisibility(View.VISIBLE);
		viewHolder.status.setVisibility(View.VISIBLE);
		// Round groups hide the rank column and skip the pager logic entirely.
		if (groupType.equalsIgnoreCase("Round"))
		{
			viewHolder.rank.setVisibility(View.GONE);
		}
		else
		{
			viewHolder.rank.setText(tournamentPlayerModel.getRank());
			// Only the last row of a multi-page list shows the pager; other rows hide it, since a
			// recycled row may have shown it before. The buttons are bound before
			// handlePaginationViews fills them.
			if(position == tournamentPlayerModelsList.size()-1 && maxPages > 1)
			{
				Utils.showView(viewHolder.paginationView);
				viewHolder.findPaginationViews();
				handlePaginationViews(viewHolder);
			}
			else
			{
				Utils.hideViewByGone(viewHolder.paginationView);
			}
		}


		viewHolder.player.setText(tournamentPlayerModel.getPlayer());
		viewHolder.status.setText(tournamentPlayerModel.getPlayerStatus());
		viewHolder.chips.setText(tournamentPlayerModel.getChipStatus());

		// Even positions get one background and odd positions the other, giving striped rows.
		if (position % 2 == 0)
		{
			convertView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.pop_up_bg_color));
		}
		else
		{
			convertView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.tournament_list_item_bg_odd));
		}



		return convertView;
	}

	/**
	 * Labels the first endPageNo - startPageNo + 1 buttons with consecutive page numbers,
	 * highlights currentPageNo and hides the rest. Example: window 6..8 with current page 7 shows
	 * 6, 7, 8 with the second button active, and the fourth and fifth buttons are gone.
	 */
	private void handlePaginationViews(ViewHolder viewHolder) {
		int noOfPagesToBeShown = endPageNo - startPageNo + 1;
		for (int i = 0; i < noOfPagesToBeShown; i++) {
			TextView textViewPage = viewHolder.textViewsPages
					.get(i);
			Utils.showView(textViewPage);
			int pageNo = startPageNo + i;
			textViewPage.setText(String
					.valueOf(pageNo));
			if (currentPageNo == pageNo) {
				textViewPage
						.setBackground(ContextCompat
								.getDrawable(
										KPRApp
												.getAppContext(),
										R.drawable.pagination_active_page));
				textViewPage.setTextColor(ContextCompat
						.getColor(
								KPRApp
										.getAppContext(),
								R.color.white));
			} else {
				textViewPage.setBackground(ContextCompat
						.getDrawable(
								KPRApp
										.getAppContext(),
								R.drawable.pagination_normal_page));
				textViewPage.setTextColor(ContextCompat
						.getColor(
								KPRApp
										.getAppContext(),
								R.color.text_color_normal_page));
			}
		}
		if (noOfPagesToBeShown < 5) {
			for (int i = noOfPagesToBeShown; i < 5; i++) {
				TextView textViewPage = viewHolder.textViewsPages
						.get(i);
				Utils.hideViewByGone(textViewPage);
			}
		}
	}

	/**
	 * Also acts as the pager's click listener. It keeps a reference to its adapter so it can
	 * change the window and current page.
	 */
	public static class ViewHolder implements View.OnClickListener {
		public TextView rank;
		public TextView player;
		public TextView chips;
		public TextView status;
		private TournamentPlayerAdapter tournamentPlayerAdapter;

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
		List<TextView> textViewsPages;

		/**
		 * Pager children are not looked up here; findPaginationViews does that only for the row
		 * that shows the pager.
		 */
		ViewHolder(View row, TournamentPlayerAdapter tournamentPlayerAdapter) {
			rank = (TextView) row.findViewById(R.id.rank);
			player = (TextView) row.findViewById(R.id.registrationCloses);
			chips = (TextView) row.findViewById(R.id.player);
			status = (TextView) row.findViewById(R.id.status);
			paginationView = row.findViewById(R.id.paginationRoot);
			this.tournamentPlayerAdapter = tournamentPlayerAdapter;
		}

		/**
		 * Builds the button list in display order, so index i matches the i-th page of the window,
		 * which handlePaginationViews relies on.
		 */
		public void findPaginationViews()
		{
			textViewsPages = new ArrayList<>(5);
			textViewPage1 = (TextView) paginationView
					.findViewById(R.id.textViewPage1);
			textViewPage2 = (TextView) paginationView
					.findViewById(R.id.textViewPage2);
			textViewPage3 = (TextView) paginationView
					.findViewById(R.id.textViewPage3);
			textViewPage4 = (TextView) paginationView
					.findViewById(R.id.textViewPage4);
			textViewPage5 = (TextView) paginationView
					.findViewById(R.id.textViewPage5);
			imageViewPreviousRow = (ImageView) paginationView
					.findViewById(R.id.imageViewPreviousRow);
			imageViewPreviousPage = (ImageView) paginationView
					.findViewById(R.id.imageViewPreviousPage);
			imageViewNextPage = (ImageView) paginationView
					.findViewById(R.id.imageViewNextPage);
			imageViewNextRow = (ImageView) paginationView
					.findViewById(R.id.imageViewNextRow);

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

		/**
		 * Arrow clicks only move the window and redraw; they leave currentPageNo alone and request
		 * no data.
		 */
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				// Slides the window by one page. Example with maxPages 7: 1..5 becomes 2..6, then
				// 3..7, then the toast.
				case R.id.imageViewNextPage:
					if (tournamentPlayerAdapter.endPageNo < tournamentPlayerAdapter.maxPages) {
						tournamentPlayerAdapter.endPageNo ++;
						tournamentPlayerAdapter.startPageNo ++;
					} else {
						Utils.showToast("No Next Page");
					}
					tournamentPlayerAdapter.notifyDataSetChanged();
					break;
				// Jumps five pages ahead, or to just the remaining pages when fewer than five are
				// left. Example with maxPages 12: 1..5 becomes 6..10, then 11..12.
				case R.id.imageViewNextRow:
					if ((tournamentPlayerAdapter.endPageNo + 5) <= tournamentPlayerAdapter.maxPages) {
						tournamentPlayerAdapter.endPageNo = tournamentPlayerAdapter.endPageNo + 5;
						tournamentPlayerAdapter.startPageNo = tournamentPlayerAdapter.startPageNo + 5;
					} else if ((tournamentPlayerAdapter.maxPages - tournamentPlayerAdapter.endPageNo) > 0) {
						tournamentPlayerAdapter.startPageNo = tournamentPlayerAdapter.endPageNo + 1;
						tournamentPlayerAdapter.endPageNo = tournamentPlayerAdapter.maxPages;
					} else {
						Utils.showToast("No Next Row");
					}
					tournamentPlayerAdapter.notifyDataSetChanged();
					break;
				// Moves the start back one; the end follows only when the window would exceed
				// five, so a narrow window widens again. Example: 11..12 becomes 10..12.
				case R.id.imageViewPreviousPage:
					if (tournamentPlayerAdapter.startPageNo > 1) {
						tournamentPlayerAdapter.startPageNo--;
						if((tournamentPlayerAdapter.endPageNo - tournamentPlayerAdapter.startPageNo) == 5) {
							tournamentPlayerAdapter.endPageNo--;
						}
					} else {
						Utils.showToast("No Previous Page");
					}
					tournamentPlayerAdapter.notifyDataSetChanged();
					break;
				// Jumps back to a full window of five. Example: 11..12 has width 2, so end becomes
				// 10 and start 6, giving 6..10. When fewer than five pages lie before the start,
				// e.g. 3..7, it resets to the first window.
				case R.id.imageViewPreviousRow:
					if ((tournamentPlayerAdapter.startPageNo - 5) > 0) {
						if (((tournamentPlayerAdapter.endPageNo - tournamentPlayerAdapter.startPageNo) + 1) == 5) {
							tournamentPlayerAdapter.endPageNo -= 5;
						} else {
							tournamentPlayerAdapter.endPageNo -= ((tournamentPlayerAdapter.endPageNo - tournamentPlayerAdapter.startPageNo) + 1);
						}
						tournamentPlayerAdapter.startPageNo -= 5;

					} else if (tournamentPlayerAdapter.startPageNo > 1) {
						tournamentPlayerAdapter.initializeStartEndPage();
					} else {
						Utils.showToast("No Previous Row");
					}
					tournamentPlayerAdapter.notifyDataSetChanged();
					break;
				// Page buttons carry their number as label text, set by handlePaginationViews.
				case R.id.textViewPage1:
					moveToPage(Integer.parseInt(textViewPage1.getText().toString()));
					break;
				case R.id.textViewPage2:
					moveToPage(Integer.parseInt(textViewPage2.getText()
							.toString()));
					break;
				case R.id.textViewPage3:
					moveToPage(Integer.parseInt(textViewPage3.getText()
							.toString()));
					break;
				case R.id.textViewPage4:
					moveToPage(Integer.parseInt(textViewPage4.getText()
							.toString()));
					break;
				case R.id.textViewPage5:
					moveToPage(Integer.parseInt(textViewPage5.getText()
							.toString()));
					break;
			}
		}

		/**
		 * Clicking the page that is already current does nothing. Otherwise the page is stored
		 * before the listener is called, and the highlight moves on the next redraw, such as from
		 * updatePageData.
		 */
		private void moveToPage(int pageNo) {
			if (tournamentPlayerAdapter.currentPageNo != pageNo) {
				tournamentPlayerAdapter.currentPageNo = pageNo;

				tournamentPlayerAdapter.paginationListener.changePage(pageNo);
			}
		}
	}

	/**
	 * With updateStartEndPages false, maxPages and the window stay as they are, so moving between
	 * pages does not shift the pager.
	 */
	public void updatePageData(ArrayList<TournamentPlayerModel> tournamentPlayerModelsList, int maxPages, boolean updateStartEndPages)
	{
		this.tournamentPlayerModelsList = tournamentPlayerModelsList;
		if(updateStartEndPages)
		{
			this.maxPages = maxPages;
			initializeStartEndPage();
		}
		notifyDataSetChanged();
	}
}
