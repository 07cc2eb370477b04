/*
 * Holds the integer carrier codes that MainActivity stores in ChinaType, a set of integer channel
 * ids, and three parallel sets of ten product code strings, one set per carrier billing SDK.
 * MainActivity.onCreate copies one set into its per-item fields based on the detected carrier. buy
 * then passes the chosen code to that carrier's payment call.
 */
package com.calnera.ReclaimPart1.egame;

public class Const {
	/**
	 * ChinaNull is the starting value of ChinaType and the fallback when the SIM operator matches
	 * no listed code. In that case buy shows a toast and reports failure instead of paying.
	 */
	public static final int ChinaNull=0;
	public static final int ChinaMobile=1;
	public static final int ChinaUnicom=2;
	public static final int ChinaTelecom=3;

	public static final int LENOVO = 80001024;//---联想乐商店
	public static final int BAIDUZHUSHOU = 80010082;    //----百度助手
	public static final int ANZHI = 80001005;           //----安智
	public static final int TIEBA = 80010251;           //----百度贴吧
	public static final int BAOFENG = 80020285;         //-----暴风
	public static final int DUOKU = 80001006;           //-----多酷
	public static final int NINEONE = 80010142;         //-----91手机助手


	/**
	 * The yd codes go to Purchase.order in the ChinaMobile branch. Each item key in buy maps to
	 * the field with the same suffix, for example "pack5" to ydPack5.
	 */
	public static final String ydGift1="30000899393101";
	public static final String ydGift2="30000899393102";
	public static final String ydDouble="30000899393103";
	public static final String ydPack2="30000899393104";
	public static final String ydPack5="30000899393105";
	public static final String ydPack10="30000899393106";
	public static final String ydPack16="30000899393107";
	public static final String ydPack20="30000899393108";
	public static final String ydPack30="30000899393109";
	public static final String ydX5="30000899393110";
	
	/**
	 * The lt codes are passed to the Utils pay call in the ChinaUnicom branch.
	 */
	public static final String ltGift1="001";
	public static final String ltGift2="002";
	public static final String ltDouble="003";
	public static final String ltPack2="004";
	public static final String ltPack5="005";
	public static final String ltPack10="006";
	public static final String ltPack16="007";
	public static final String ltPack20="008";
	public static final String ltPack30="009";
	public static final String ltX5="010";
	
	/**
	 * The dx codes are sent as the toolsAlias parameter of EgamePay.pay in the ChinaTelecom
	 * branch.
	 */
	public static final String dxGift1="TOOL1";
	public static final String dxGift2="TOOL2";
	public static final String dxDouble="TOOL3";
	public static final String dxPack2="TOOL4";
	public static final String dxPack5="TOOL5";
	public static final String dxPack10="TOOL6";
	public static final String dxPack16="TOOL7";
	public static final String dxPack20="TOOL8";
	public static final String dxPack30="TOOL9";
	public static final String dxX5="TOOL10";
}
