package com.welvavik.pressure.bp.beans;

public @interface LifeStyleContentType {
    int TEST = 0;//测试问卷
    int ARTICLE = 1;//文章
    int SOUND = 2;//冥想音频
    int RECIPE = 3;//菜谱
}
