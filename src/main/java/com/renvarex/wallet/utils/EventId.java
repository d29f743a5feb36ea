package com.renvarex.wallet.utils;

/***
 * key值规则：
 * 0、主页tab打开按钮(启动页(a_), 正常登录页(b_), 微呗页面(c_, 具体枚举，如c_1, c_2), 发现页面(d_, 具体枚举，如d_1, d_2), 健康页面(e_, 具体枚举，如e_1, e_2), 我的界面(f_, 具体枚举，如f_1, f_2))
 * 1、编辑app首页模块管理的具体Item，其中编辑页的所有item点击事件，统一放一起(g_)
 * 2、prefix(按钮所在的页面的索引, 按照index来)      suffix(按钮自增index, 因此注意在按钮加了之后，注意修改此处定义的按钮，最后一个自增index)
 * 3、广告轮播图(h_, 具体枚举，如h_1, h_2)
 * 4、借款相关按钮(i_, 具体枚举，如i_1, i_2)
 * 5、还款相关按钮(j_, 具体枚举，如j_1, j_2)
 * 6、借款记录相关列别按钮(k_, 具体枚举，如k_1, k_2)
 * 7、我的系列页面相关按钮(l_, 具体枚举，如l_1, l_2)
 * 8、输入一些form数据列表, 点击提交按钮(m_, 具体枚举，如m_1, m_2)
 * 9、登录注册相关按钮(n_, 具体枚举，如n_1, n_2)
 * 10、常见问题(o_, 具体枚举，如o_1, o_2)
 * 11、额度管理相关(p_, 具体枚举，如p_1, p_2)
 * 12、号码认证模块(q_, 具体枚举，如q_1, q_2)
 * 13、设置商户界面(r_, 具体枚举，如r_1, r_2)
 * 14、选择商户支付方式界面(s_, 具体枚举，如s_1, s_2)
 * 15、t_ + 带有0-范式的key值, 即可以运用上述范式也可以自己设置，用于没有按钮点击的用户自定义时间log
 */
public interface EventId {
    //开机页面第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String a_1 = "a_1";
    //开机页面第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String a_2 = "a_2";
    //开机页面第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String a_3 = "a_3";
    //开机页面第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String a_4 = "a_4";


    //正常登录页面第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String b_1 = "b_1";
    //正常登录页面第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String b_2 = "b_2";
    //正常登录页面第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String b_3 = "b_3";
    //正常登录页面第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String b_4 = "b_4";
    //正常登录页面第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String b_5 = "b_5";
    //正常登录页面第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String b_6 = "b_6";


    //微呗页面新的第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String c_1 = "c_1";
    //微呗页面新的第17个按钮-->按钮index==17-->对应key值规则如下
    public static final String c_17 = "c_17";
    //微呗页面新的第18个按钮-->按钮index==18-->对应key值规则如下
    public static final String c_18 = "c_18";
    //微呗页面新的第19个按钮-->按钮index==19-->对应key值规则如下
    public static final String c_19 = "c_19";

    //微呗页面移到banner列表的key（因为banner数量动态变化，所以没有枚举集合），配合用在后面加“_"+index
    public static final String c_banner = "c_";

    //微呗页面移到hot列表的key（因为hot数量动态变化，所以没有枚举集合），配合用在后面加“_"+index
    public static final String c_hot = "c_";

    //微呗页面移到category列表的key（因为category数量动态变化，所以没有枚举集合），配合用在后面加“_"+index
    public static final String c_category = "c_";


    //发现页面第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String d_1 = "d_1";
    //发现页面第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String d_2 = "d_2";
    //发现页面第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String d_3 = "d_3";


    //健康页面第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String e_1 = "e_1";
    //健康页面第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String e_2 = "e_2";
    //健康页面第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String e_3 = "e_3";
    //健康页面第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String e_4 = "e_4";


    //我的界面第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String f_1 = "f_1";
    //我的界面第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String f_2 = "f_2";
    //我的界面第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String f_3 = "f_3";
    //我的界面第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String f_4 = "f_4";
    //我的界面第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String f_5 = "f_5";
    //我的界面第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String f_6 = "f_6";
    //我的界面第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String f_7 = "f_7";
    //我的界面第八个按钮-->按钮index==8-->对应key值规则如下
    public static final String f_8 = "f_8";
    //我的界面第九个按钮-->按钮index==9-->对应key值规则如下
    public static final String f_9 = "f_9";
    //我的界面第十个按钮-->按钮index==10-->对应key值规则如下
    public static final String f_10 = "f_10";
    //我的界面第十一个按钮-->按钮index==11-->对应key值规则如下
    public static final String f_11 = "f_11";
    //我的界面第十二个按钮-->按钮index==12-->对应key值规则如下
    public static final String f_12 = "f_12";
    //我的界面第十三个按钮-->按钮index==13-->对应key值规则如下
    public static final String f_13 = "f_13";
    //我的界面第十四个按钮-->按钮index==14-->对应key值规则如下
    public static final String f_14 = "f_14";
    //我的界面第十五个按钮-->按钮index==15-->对应key值规则如下
    public static final String f_15 = "f_15";


    //首页编辑点击确定按钮(编辑编辑页的第一个按钮)-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String g_1 = "g_1";
    //首页编辑点击取消按钮(编辑页的第二个按钮)-->按钮index==2-->对应key值规则如下
    public static final String g_2 = "g_2";
    //首页编辑点击新增按钮(编辑页的第三个按钮，新增删除均走此处)-->按钮index==3-->对应key值规则如下
    public static final String g_3 = "g_3";
    //首页编辑点击删除按钮(编辑页的第四个按钮，新增删除均走此处)-->按钮index==4-->对应key值规则如下
    public static final String g_4 = "g_4";
    //选择补单模块首页(编辑页、首页中选择某个补单模块的首页)-->按钮index==5-->对应key值规则如下
    public static final String g_5 = "g_5";
    //首页编辑页中完成按钮-->按钮index==6-->对应key值规则如下
    public static final String g_6 = "g_6";

    //首页中点击编辑按钮-->按钮index==7-->对应key值规则如下
    public static final String g_7 = "g_7";


    //广告轮播第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String h_1 = "h_1";
    //广告轮播第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String h_2 = "h_2";
    //广告轮播第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String h_3 = "h_3";
    //广告轮播第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String h_4 = "h_4";
    //广告轮播第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String h_5 = "h_5";
    //广告轮播第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String h_6 = "h_6";
    //广告轮播第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String h_7 = "h_7";
    //广告轮播第八个按钮-->按钮index==8-->对应key值规则如下
    public static final String h_8 = "h_8";
    //广告轮播第九个按钮-->按钮index==9-->对应key值规则如下
    public static final String h_9 = "h_9";
    //广告轮播第十个按钮-->按钮index==10-->对应key值规则如下
    public static final String h_10 = "h_10";
    //广告轮播第十一个按钮-->按钮index==11-->对应key值规则如下
    public static final String h_11 = "h_11";
    //广告轮播第十二个按钮-->按钮index==12-->对应key值规则如下
    public static final String h_12 = "h_12";


    //借款相关按钮第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String i_1 = "i_1";
    //借款相关按钮第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String i_2 = "i_2";
    //借款相关按钮第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String i_3 = "i_3";
    //借款相关按钮第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String i_4 = "i_4";
    //借款相关按钮第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String i_5 = "i_5";
    //借款相关按钮第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String i_6 = "i_6";
    //借款相关按钮第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String i_7 = "i_7";


    //还款相关按钮第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String j_1 = "j_1";
    //还款相关按钮第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String j_2 = "j_2";
    //还款相关按钮第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String j_3 = "j_3";
    //还款相关按钮第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String j_4 = "j_4";
    //还款相关按钮第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String j_5 = "j_5";
    //还款相关按钮第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String j_6 = "j_6";
    //还款相关按钮第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String j_7 = "j_7";
    //还款相关按钮第八个按钮-->按钮index==8-->对应key值规则如下
    public static final String j_8 = "j_8";
    //还款相关按钮第九个按钮-->按钮index==9-->对应key值规则如下
    public static final String j_9 = "j_9";
    //还款相关按钮第十个按钮-->按钮index==10-->对应key值规则如下
    public static final String j_10 = "j_10";
    //还款相关按钮第十一个按钮-->按钮index==11-->对应key值规则如下
    public static final String j_11 = "j_11";


    //借款记录相关列别按钮第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String k_1 = "k_1";
    //借款记录相关列别按钮第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String k_2 = "k_2";
    //借款记录相关列别按钮第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String k_3 = "k_3";
    //借款记录相关列别按钮第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String k_4 = "k_4";
    //借款记录相关列别按钮第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String k_5 = "k_5";
    //借款记录相关列别按钮第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String k_6 = "k_6";
    //借款记录相关列别按钮第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String k_7 = "k_7";
    //借款记录相关列别按钮第八个按钮-->按钮index==8-->对应key值规则如下
    public static final String k_8 = "k_8";
    //借款记录相关列别按钮第九个按钮-->按钮index==9-->对应key值规则如下
    public static final String k_9 = "k_9";
    //借款记录相关列别按钮第十个按钮-->按钮index==10-->对应key值规则如下
    public static final String k_10 = "k_10";
    //借款记录相关列别按钮第十一个按钮-->按钮index==11-->对应key值规则如下
    public static final String k_11 = "k_11";


    //我的系列页面相关按钮第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String l_1 = "l_1";
    //我的系列页面相关按钮第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String l_2 = "l_2";
    //我的系列页面相关按钮第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String l_3 = "l_3";
    //我的系列页面相关按钮第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String l_4 = "l_4";
    //我的系列页面相关按钮第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String l_5 = "l_5";
    //我的系列页面相关按钮第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String l_6 = "l_6";
    //我的系列页面相关按钮第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String l_7 = "l_7";
    //我的系列页面相关按钮第八个按钮-->按钮index==8-->对应key值规则如下
    public static final String l_8 = "l_8";
    //我的系列页面相关按钮第九个按钮-->按钮index==9-->对应key值规则如下
    public static final String l_9 = "l_9";
    //我的系列页面相关按钮第十个按钮-->按钮index==10-->对应key值规则如下
    public static final String l_10 = "l_10";


    //输入一些form数据列表, 点击提交按钮第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String m_1 = "m_1";
    //输入一些form数据列表, 点击提交按钮第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String m_2 = "m_2";
    //输入一些form数据列表, 点击提交按钮第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String m_3 = "m_3";
    //输入一些form数据列表, 点击提交按钮第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String m_4 = "m_4";
    //输入一些form数据列表, 点击提交按钮第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String m_5 = "m_5";
    //输入一些form数据列表, 点击提交按钮第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String m_6 = "m_6";
    //输入一些form数据列表, 点击提交按钮第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String m_7 = "m_7";
    //输入一些form数据列表, 点击提交按钮第八个按钮-->按钮index==8-->对应key值规则如下
    public static final String m_8 = "m_8";
    //输入一些form数据列表, 点击提交按钮第九个按钮-->按钮index==9-->对应key值规则如下
    public static final String m_9 = "m_9";
    //输入一些form数据列表, 点击提交按钮第十个按钮-->按钮index==10-->对应key值规则如下
    public static final String m_10 = "m_10";
    //输入一些form数据列表, 点击提交按钮第十一个按钮-->按钮index==11-->对应key值规则如下
    public static final String m_11 = "m_11";
    //输入一些form数据列表, 点击提交按钮第十二个按钮-->按钮index==12-->对应key值规则如下
    public static final String m_12 = "m_12";
    //输入一些form数据列表, 点击提交按钮第十三个按钮-->按钮index==13-->对应key值规则如下
    public static final String m_13 = "m_13";
    //输入一些form数据列表, 点击提交按钮第十四个按钮-->按钮index==14-->对应key值规则如下
    public static final String m_14 = "m_14";


    //登录注册相关按钮第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String n_1 = "n_1";
    //登录注册相关按钮第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String n_2 = "n_2";
    //登录注册相关按钮第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String n_3 = "n_3";
    //登录注册相关按钮第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String n_4 = "n_4";


    //常见问题第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String o_1 = "o_1";
    //常见问题第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String o_2 = "o_2";
    //常见问题第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String o_3 = "o_3";
    //常见问题第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String o_4 = "o_4";
    //常见问题第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String o_5 = "o_5";
    //常见问题第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String o_6 = "o_6";
    //常见问题第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String o_7 = "o_7";
    //常见问题第八个按钮-->按钮index==8-->对应key值规则如下
    public static final String o_8 = "o_8";
    //常见问题第九个按钮-->按钮index==9-->对应key值规则如下
    public static final String o_9 = "o_9";
    //常见问题第十个按钮-->按钮index==10-->对应key值规则如下
    public static final String o_10 = "o_10";
    //常见问题第十一个按钮-->按钮index==11-->对应key值规则如下
    public static final String o_11 = "o_11";
    //常见问题第十二个按钮-->按钮index==12-->对应key值规则如下
    public static final String o_12 = "o_12";
    //常见问题第十三个按钮-->按钮index==13-->对应key值规则如下
    public static final String o_13 = "o_13";


    //额度管理相关第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String p_1 = "p_1";
    //额度管理相关第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String p_2 = "p_2";
    //额度管理相关第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String p_3 = "p_3";
    //额度管理相关第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String p_4 = "p_4";
    //额度管理相关第五个按钮-->按钮index==5-->对应key值规则如下
    public static final String p_5 = "p_5";
    //额度管理相关第六个按钮-->按钮index==6-->对应key值规则如下
    public static final String p_6 = "p_6";
    //额度管理相关第七个按钮-->按钮index==7-->对应key值规则如下
    public static final String p_7 = "p_7";
    //额度管理相关第八个按钮-->按钮index==8-->对应key值规则如下
    public static final String p_8 = "p_8";
    //额度管理相关第九个按钮-->按钮index==9-->对应key值规则如下
    public static final String p_9 = "p_9";
    //额度管理相关第十个按钮-->按钮index==10-->对应key值规则如下
    public static final String p_10 = "p_10";
    //额度管理相关第十一个按钮-->按钮index==11-->对应key值规则如下
    public static final String p_11 = "p_11";
    //额度管理相关第十二个按钮-->按钮index==12-->对应key值规则如下
    public static final String p_12 = "p_12";
    //额度管理相关第十三个按钮-->按钮index==13-->对应key值规则如下
    public static final String p_13 = "p_13";
    //额度管理相关第十四个按钮-->按钮index==14-->对应key值规则如下
    public static final String p_14 = "p_14";
    //额度管理相关第十五个按钮-->按钮index==15-->对应key值规则如下
    public static final String p_15 = "p_15";
    //额度管理相关第十六个按钮-->按钮index==16-->对应key值规则如下
    public static final String p_16 = "p_16";
    //额度管理相关第十七个按钮-->按钮index==17-->对应key值规则如下
    public static final String p_17 = "p_17";
    //额度管理相关第十八个按钮-->按钮index==18-->对应key值规则如下
    public static final String p_18 = "p_18";
    //额度管理相关第十九个按钮-->按钮index==19-->对应key值规则如下
    public static final String p_19 = "p_19";
    //额度管理相关第二十个按钮-->按钮index==20-->对应key值规则如下
    public static final String p_20 = "p_20";
    //额度管理页面学生优惠弹窗中确定按钮-->按钮index==21-->对应key值规则如下
    public static final String p_21 = "p_21";
    //额度管理页面有礼弹窗中确定按钮-->按钮index==22-->对应key值规则如下
    public static final String p_22 = "p_22";
    //额度管理页面越多越有惊喜弹窗中去填写按钮-->按钮index==23-->对应key值规则如下
    public static final String p_23 = "p_23";
    //额度管理页面越多越有惊喜弹窗中取消按钮-->按钮index==24-->对应key值规则如下
    public static final String p_24 = "p_24";
    //额度管理页面惊喜弹窗中审核结果按钮-->按钮index==25-->对应key值规则如下
    public static final String p_25 = "p_25";
    //额度管理页面有礼弹窗中审核结果按钮-->按钮index==26-->对应key值规则如下
    public static final String p_26 = "p_26";
    //填写验证码弹窗中的获取验证码按钮-->按钮index==27-->对应key值规则如下
    public static final String p_27 = "p_27";


    //号码认证第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String q_1 = "q_1";
    //号码认证第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String q_2 = "q_2";
    //号码认证第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String q_3 = "q_3";


    //设置商户界面第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String r_1 = "r_1";
    //设置商户界面第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String r_2 = "r_2";
    //设置商户界面第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String r_3 = "r_3";
    //设置商户界面第四个按钮-->按钮index==4-->对应key值规则如下
    public static final String r_4 = "r_4";

    //设置商户界面关闭支付提醒按钮-->按钮index==5-->对应key值规则如下
    public static final String r_5 = "r_5";

    //选择商户支付方式第一个按钮-->按钮index==1-->对应key值规则如下（不标明注解，统一为后续按钮index+1）
    public static final String s_1 = "s_1";
    //选择商户支付方式第二个按钮-->按钮index==2-->对应key值规则如下
    public static final String s_2 = "s_2";
    //选择商户支付方式第三个按钮-->按钮index==3-->对应key值规则如下
    public static final String s_3 = "s_3";


    //带有0-范式的key值, 即可以运用上述范式也可以自己设置，用于没有按钮点击的用户自定义时间log
    public static final String t_prefix = "t_";


}
