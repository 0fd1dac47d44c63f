/*
 * Holds one table's listing data as a mutable record: the no-argument constructor leaves every
 * field at its default (null strings, zero ints), while the full constructor fills every field
 * except the card count, which only setNumOfCard assigns. Counts, fees and amounts are all kept as
 * strings, so any arithmetic or comparison needs parsing by the caller. Most fields are public and
 * also have getters and setters, so reads and writes through either path see the same value; id,
 * totalPrize and activeTable are reachable only through their accessors.
 */
package com.torbedor.rummy.gameData;

public class GameInfo {
  /**
   * Private like totalPrize and activeTable, so only getId and setId reach it; it is 0 until the
   * full constructor or setId assigns it.
   */
  private int id;
  public String mTableName;
  public String mGameType;
  public String mMaxPlayers;
  public String mRoomState;
  public String mEntryFee;
  public String mTurnType;
  public String totalPlayerWaiting;
  public String mSeatedPLayers;
  public String mCashOrPromo;
  public String mBetAmount;
  public String mPointValue;
  public String mCommonId;
  public String totalPlayerPlaying;
  public String numOfCard;
  private String totalPrize;
  private int activeTable;

  /**
   * Leaves every string null and both ints at 0, so callers must fill the fields they read before
   * reading them.
   */
  public GameInfo() {
  }

  /**
   * Copies each argument straight into the matching field with no parsing or validation; numOfCard
   * is not among the parameters and stays null until setNumOfCard is called.
   */
  public GameInfo(int id, String mTableName, String mGameType, String mMaxPlayers, String mRoomState, String mEntryFee,
      String mTurnType, String totalPlayerWaiting, String mSeatedPLayers, String mCashOrPromo, String mBetAmount,
      String mPointValue, String mCommonId, String totalPlayerPlaying, String totalPrize,int activeTable, String unused) {
    this.id = id;
    this.mTableName = mTableName;
    this.mGameType = mGameType;
    this.mMaxPlayers = mMaxPlayers;
    this.mRoomState = mRoomState;
    this.mEntryFee = mEntryFee;
    this.mTurnType = mTurnType;
    this.totalPlayerWaiting = totalPlayerWaiting;
    this.mSeatedPLayers = mSeatedPLayers;
    this.mCashOrPromo = mCashOrPromo;
    this.mBetAmount = mBetAmount;
    this.mPointValue = mPointValue;
    this.mCommonId = mCommonId;
    this.totalPlayerPlaying = totalPlayerPlaying;
    this.totalPrize = totalPrize;
    this.activeTable=activeTable;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getmTableName() {
    return mTableName;
  }

  public void setmTableName(String mTableName) {
    this.mTableName = mTableName;
  }

  public String getmGameType() {
    return mGameType;
  }

  public void setmGameType(String mGameType) {
    this.mGameType = mGameType;
  }

  public String getmMaxPlayers() {
    return mMaxPlayers;
  }

  public void setmMaxPlayers(String mMaxPlayers) {
    this.mMaxPlayers = mMaxPlayers;
  }

  public String getmRoomState() {
    return mRoomState;
  }

  public void setmRoomState(String mRoomState) {
    this.mRoomState = mRoomState;
  }

  public String getmEntryFee() {
    return mEntryFee;
  }

  public void setmEntryFee(String mEntryFee) {
    this.mEntryFee = mEntryFee;
  }

  public String getmTurnType() {
    return mTurnType;
  }

  public void setmTurnType(String mTurnType) {
    this.mTurnType = mTurnType;
  }

  public String getTotalPlayerWaiting() {
    return totalPlayerWaiting;
  }

  public void setTotalPlayerWaiting(String totalPlayerWaiting) {
    this.totalPlayerWaiting = totalPlayerWaiting;
  }

  public String getmSeatedPLayers() {
    return mSeatedPLayers;
  }

  public void setmSeatedPLayers(String mSeatedPLayers) {
    this.mSeatedPLayers = mSeatedPLayers;
  }

  public String getmCashOrPromo() {
    return mCashOrPromo;
  }

  public void setmCashOrPromo(String mCashOrPromo) {
    this.mCashOrPromo = mCashOrPromo;
  }

  public String getmBetAmount() {
    return mBetAmount;
  }

  public void setmBetAmount(String mBetAmount) {
    this.mBetAmount = mBetAmount;
  }

  public String getmPointValue() {
    return mPointValue;
  }

  public void setmPointValue(String mPointValue) {
    this.mPointValue = mPointValue;
  }

  public String getmCommonId() {
    return mCommonId;
  }

  public void setmCommonId(String mCommonId) {
    this.mCommonId = mCommonId;
  }

  public String getTotalPlayerPlaying() {
    return totalPlayerPlaying;
  }

  public void setTotalPlayerPlaying(String totalPlayerPlaying) {
    this.totalPlayerPlaying = totalPlayerPlaying;
  }

  /**
   * Apart from writing the public field directly, this is the only way numOfCard gets a value,
   * since neither constructor sets it.
   */
  public void setNumOfCard(String numOfCard){
    this.numOfCard = numOfCard;
  }

  public String getNumOfCard(){
      return this.numOfCard;
  }
  public String getTotalPrize() {
    return totalPrize;
  }

  public void setTotalPrize(String totalPrize) {
    this.totalPrize = totalPrize;
  }
  /**
   * Unlike the string-typed counts, activeTable is a plain int and defaults to 0.
   */
  public int getActiveTable(){
    return activeTable;
  }
  public void setActiveTable(int activeTable){
      this.activeTable = activeTable;
  }
}
