package com.welvavik.pressure.bp.beans;

/**
 * One question and its answer in a health article.
 */
public class InfoDetailItemModel {
    private String question;
    private String content;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
