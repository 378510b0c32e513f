/*
 * Holds three static int arrays of Android resource ids that together describe the car brands. One
 * array holds a string resource per brand, one a drawable per brand, and one a second string
 * resource per brand whose resource name ends in _url. The arrays are parallel, so a single index
 * picks the matching entry in all three. Nothing else links them, and there is no lookup by name,
 * only data. Each value is a generated R constant, so reading the text or image still needs a
 * Context or Resources to resolve the id.
 */
package org.android.extra.car.logo;

/**
 * Only static fields are declared, so callers read the arrays through the class name without
 * making an instance.
 */
public class LogoList {
	/**
	 * Index i here pairs with brandLogo[i] and brandUrl[i]. Index 0 gives R.string.astonmartin,
	 * R.drawable.astonmartin_logo and R.string.astonmartin_url, index 9 gives R.string.alfa_romeo,
	 * R.drawable.alfa_romeo and R.string.alfa_romeo_url, and the last index gives zongtai in all
	 * three. A new brand must go at the same position in all three arrays, because inserting it in
	 * one array alone shifts every later entry and each brand after it then shows another brand's
	 * image and link. These ids are resolved with getString.
	 */
	public static int[] brandName = { R.string.astonmartin, R.string.bentley, R.string.jaguar, R.string.ferrari,
			R.string.porsche, R.string.lamborghini, R.string.bugatti, R.string.paganizonda, R.string.rolls_royce,
			R.string.alfa_romeo, R.string.bmw, R.string.buick, R.string.dodge, R.string.fiat, R.string.cadillac,
			R.string.saab, R.string.skoda, R.string.volvo, R.string.audi, R.string.bmw_mini, R.string.ford,
			R.string.chrysler, R.string.land_over, R.string.kia, R.string.subaru, R.string.chevrolet, R.string.infiniti,
			R.string.mercedes_benz, R.string.nissan, R.string.honda, R.string.toyota, R.string.lexus, R.string.mazda,
			R.string.opel, R.string.eulogize, R.string.modern, R.string.seat, R.string.beautiful, R.string.publics,
			R.string.koenig_seg, R.string.renault, R.string.lotus, R.string.suzuki, R.string.maserati, R.string.maybach,
			R.string.hummer, R.string.jeep, R.string.lincoln, R.string.mitsubishi, R.string.spyker, R.string.ssangyong,
			R.string.weitzman, R.string.citroen, R.string.mustang, R.string.fisker, R.string.lancia, R.string.mitsuoka,
			R.string.pontiac, R.string.proto, R.string.rossion, R.string.rover, R.string.smart, R.string.tramontana,
			R.string.iveco, R.string.daewoo, R.string.daihatsu, R.string.holden, R.string.mercury, R.string.saturn,
			R.string.scion, R.string.tata, R.string.vauxhall, R.string.abt, R.string.ac, R.string.alpine,
			R.string.brabus, R.string.heico, R.string.margan, R.string.plymouth, R.string.simca, R.string.thunderbird,
			R.string.alpina, R.string.auston, R.string.dacia, R.string.dmc, R.string.geo, R.string.corvette,
			R.string.man, R.string.ginetta, R.string.pininfarina, R.string.tesla, R.string.schnitzer, R.string.gumpert,
			R.string.ktm, R.string.lorinser, R.string.melkus, R.string.qichen, R.string.linian, R.string.chuanqi,
			R.string.dihao, R.string.haofei, R.string.huapu, R.string.jiao, R.string.jili, R.string.kaiyue,
			R.string.hongta, R.string.yinlen, R.string.changan, R.string.dongfeng, R.string.haima, R.string.huatai,
			R.string.huanghai, R.string.jianghuai, R.string.qiyue, R.string.qianqiuyin, R.string.zhonghua,
			R.string.zhongxing, R.string.lingmu, R.string.hongqi, R.string.jianglin, R.string.lufeng, R.string.mingjue,
			R.string.yatu, R.string.qinglin, R.string.wulin, R.string.changfeng, R.string.roewe, R.string.ruiqi,
			R.string.suanhuan, R.string.futian, R.string.weilin, R.string.baolong, R.string.fudi, R.string.xinkai,
			R.string.jinbei, R.string.wangfen, R.string.huizong, R.string.dadi, R.string.tianma, R.string.zhongsui,
			R.string.zhongou, R.string.yuejing, R.string.shuguang, R.string.zhongyu, R.string.beiqi, R.string.benteng,
			R.string.biyadi, R.string.changhe, R.string.dongnan, R.string.jiangn, R.string.lifan, R.string.xiaoli,
			R.string.changchen, R.string.anchi, R.string.baojun, R.string.guangqichen, R.string.jiulong,
			R.string.qinlian, R.string.shenlong, R.string.yongruan, R.string.yulong, R.string.zongtai
	};
	/**
	 * This array has 162 entries, the same count as brandName and brandUrl. Adding or removing an
	 * entry here alone makes the lengths differ.
	 */
	public static int[] brandLogo={ R.drawable.astonmartin_logo, R.drawable.bentley_logo, R.drawable.jaguar_logo,
			R.drawable.ferrari_logo, R.drawable.porsche_logo, R.drawable.lamborghini_logo, R.drawable.bugatti_logo,
			R.drawable.paganizonda_logo, R.drawable.rolls_royce_logo, R.drawable.alfa_romeo, R.drawable.bmw,
			R.drawable.buick, R.drawable.dodge, R.drawable.fiat, R.drawable.cadillac, R.drawable.saab, R.drawable.skoda,
			R.drawable.volvo, R.drawable.audi, R.drawable.bmw_mini, R.drawable.ford, R.drawable.chrysler,
			R.drawable.land_over, R.drawable.kia, R.drawable.subaru, R.drawable.chevrolet, R.drawable.infiniti,
			R.drawable.mercedes_benz, R.drawable.nissan, R.drawable.honda, R.drawable.toyota, R.drawable.lexus,
			R.drawable.mazda, R.drawable.opel, R.drawable.eulogize, R.drawable.modern, R.drawable.seat,
			R.drawable.beautiful, R.drawable.publics, R.drawable.koenig_seg, R.drawable.renault, R.drawable.lotus,
			R.drawable.suzuki, R.drawable.maserati, R.drawable.maybach, R.drawable.hummer, R.drawable.jeep,
			R.drawable.lincoln, R.drawable.mitsubishi, R.drawable.spyker, R.drawable.ssangyong, R.drawable.weitzman,
			R.drawable.citroen, R.drawable.mustang, R.drawable.fisker, R.drawable.lancia, R.drawable.mitsuoka,
			R.drawable.pontiac, R.drawable.proto, R.drawable.rossion, R.drawable.rover, R.drawable.smart,
			R.drawable.tramontana, R.drawable.iveco, R.drawable.daewoo, R.drawable.daihatsu, R.drawable.holden,
			R.drawable.mercury, R.drawable.saturn, R.drawable.scion, R.drawable.tata, R.drawable.vauxhall,
			R.drawable.abt, R.drawable.ac, R.drawable.alpine, R.drawable.brabus, R.drawable.heico, R.drawable.margan,
			R.drawable.plymouth, R.drawable.simca, R.drawable.thunderbird, R.drawable.alpina, R.drawable.auston,
			R.drawable.dacia, R.drawable.dmc, R.drawable.geo, R.drawable.corvette, R.drawable.man, R.drawable.ginetta,
			R.drawable.pininfarina, R.drawable.tesla, R.drawable.schnitzer, R.drawable.gumpert, R.drawable.ktm,
			R.drawable.lorinser, R.drawable.melkus, R.drawable.qichen, R.drawable.linian, R.drawable.chuanqi,
			R.drawable.dihao, R.drawable.haofei, R.drawable.huapu, R.drawable.jiao, R.drawable.jili, R.drawable.kaiyue,
			R.drawable.hongta, R.drawable.yinlen, R.drawable.changan, R.drawable.dongfeng, R.drawable.haima,
			R.drawable.huatai, R.drawable.huanghai, R.drawable.jianghuai, R.drawable.qiyue, R.drawable.qianqiuyin,
			R.drawable.zhonghua, R.drawable.zhongxing, R.drawable.lingmu, R.drawable.hongqi, R.drawable.jianglin,
			R.drawable.lufeng, R.drawable.mingjue, R.drawable.yatu, R.drawable.qinglin, R.drawable.wulin,
			R.drawable.changfeng, R.drawable.roewe, R.drawable.ruiqi, R.drawable.suanhuan, R.drawable.futian,
			R.drawable.weilin, R.drawable.baolong, R.drawable.fudi, R.drawable.xinkai, R.drawable.jinbei,
			R.drawable.wangfen, R.drawable.huizong, R.drawable.dadi, R.drawable.tianma, R.drawable.zhongsui,
			R.drawable.zhongou, R.drawable.yuejing, R.drawable.shuguang, R.drawable.zhongyu, R.drawable.beiqi,
			R.drawable.benteng, R.drawable.biyadi, R.drawable.changhe, R.drawable.dongnan, R.drawable.jiangn,
			R.drawable.lifan, R.drawable.xiaoli, R.drawable.changchen, R.drawable.anchi, R.drawable.baojun,
			R.drawable.guangqichen, R.drawable.jiulong, R.drawable.qinlian, R.drawable.shenlong, R.drawable.yongruan,
			R.drawable.yulong, R.drawable.zongtai
	};
	/**
	 * Holds the string resource ids named with an _url suffix, in the same order as brandName, so
	 * brandUrl[i] is resolved with getString just like brandName[i]. These names follow one
	 * pattern, the brandName resource name plus _url, which makes a mismatch easy to spot:
	 * R.string.land_over is at index 22 in brandName and R.string.land_over_url is at index 22
	 * here. The drawable names do not follow one pattern, since the first nine carry a _logo
	 * suffix and the rest reuse the plain brand name, so check brandLogo by position rather than
	 * by suffix.
	 */
	public static int[] brandUrl={ R.string.astonmartin_url, R.string.bentley_url, R.string.jaguar_url,
			R.string.ferrari_url, R.string.porsche_url, R.string.lamborghini_url, R.string.bugatti_url,
			R.string.paganizonda_url, R.string.rolls_royce_url, R.string.alfa_romeo_url, R.string.bmw_url,
			R.string.buick_url, R.string.dodge_url, R.string.fiat_url, R.string.cadillac_url, R.string.saab_url,
			R.string.skoda_url, R.string.volvo_url, R.string.audi_url, R.string.bmw_mini_url, R.string.ford_url,
			R.string.chrysler_url, R.string.land_over_url, R.string.kia_url, R.string.subaru_url,
			R.string.chevrolet_url, R.string.infiniti_url, R.string.mercedes_benz_url, R.string.nissan_url,
			R.string.honda_url, R.string.toyota_url, R.string.lexus_url, R.string.mazda_url, R.string.opel_url,
			R.string.eulogize_url, R.string.modern_url, R.string.seat_url, R.string.beautiful_url, R.string.publics_url,
			R.string.koenig_seg_url, R.string.renault_url, R.string.lotus_url, R.string.suzuki_url,
			R.string.maserati_url, R.string.maybach_url, R.string.hummer_url, R.string.jeep_url, R.string.lincoln_url,
			R.string.mitsubishi_url, R.string.spyker_url, R.string.ssangyong_url, R.string.weitzman_url,
			R.string.citroen_url, R.string.mustang_url, R.string.fisker_url, R.string.lancia_url, R.string.mitsuoka_url,
			R.string.pontiac_url, R.string.proto_url, R.string.rossion_url, R.string.rover_url, R.string.smart_url,
			R.string.tramontana_url, R.string.iveco_url, R.string.daewoo_url, R.string.daihatsu_url,
			R.string.holden_url, R.string.mercury_url, R.string.saturn_url, R.string.scion_url, R.string.tata_url,
			R.string.vauxhall_url, R.string.abt_url, R.string.ac_url, R.string.alpine_url, R.string.brabus_url,
			R.string.heico_url, R.string.margan_url, R.string.plymouth_url, R.string.simca_url,
			R.string.thunderbird_url, R.string.alpina_url, R.string.auston_url, R.string.dacia_url, R.string.dmc_url,
			R.string.geo_url, R.string.corvette_url, R.string.man_url, R.string.ginetta_url, R.string.pininfarina_url,
			R.string.tesla_url, R.string.schnitzer_url, R.string.gumpert_url, R.string.ktm_url, R.string.lorinser_url,
			R.string.melkus_url, R.string.qichen_url, R.string.linian_url, R.string.chuanqi_url, R.string.dihao_url,
			R.string.haofei_url, R.string.huapu_url, R.string.jiao_url, R.string.jili_url, R.string.kaiyue_url,
			R.string.hongta_url, R.string.yinlen_url, R.string.changan_url, R.string.dongfeng_url, R.string.haima_url,
			R.string.huatai_url, R.string.huanghai_url, R.string.jianghuai_url, R.string.qiyue_url,
			R.string.qianqiuyin_url, R.string.zhonghua_url, R.string.zhongxing_url, R.string.lingmu_url,
			R.string.hongqi_url, R.string.jianglin_url, R.string.lufeng_url, R.string.mingjue_url, R.string.yatu_url,
			R.string.qinglin_url, R.string.wulin_url, R.string.changfeng_url, R.string.roewe_url, R.string.ruiqi_url,
			R.string.suanhuan_url, R.string.futian_url, R.string.weilin_url, R.string.baolong_url, R.string.fudi_url,
			R.string.xinkai_url, R.string.jinbei_url, R.string.wangfen_url, R.string.huizong_url, R.string.dadi_url,
			R.string.tianma_url, R.string.zhongsui_url, R.string.zhongou_url, R.string.yuejing_url,
			R.string.shuguang_url, R.string.zhongyu_url, R.string.beiqi_url, R.string.benteng_url, R.string.biyadi_url,
			R.string.changhe_url, R.string.dongnan_url, R.string.jiangn_url, R.string.lifan_url, R.string.xiaoli_url,
			R.string.changchen_url, R.string.anchi_url, R.string.baojun_url, R.string.guangqichen_url,
			R.string.jiulong_url, R.string.qinlian_url, R.string.shenlong_url, R.string.yongruan_url,
			R.string.yulong_url, R.string.zongtai_url
	};
}
