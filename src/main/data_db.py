#!/usr/bin/env python3
"""Builds assets/data.db, the offline catalogue that kabu.iasdqo.tool.e.DatabaseHelper reads (deterministic)."""
import os
import sqlite3

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "assets", "data.db")
GENRES = ["热血", "恋爱", "冒险", "悬疑"]
TAGS = ["插画", "风景", "人物", "可爱", "漫画"]  # 插画 and 漫画 contain 画


def img(i):
    return "file:///android_asset/img/%s.png" % "abc"[i % 3]


def story(title, genre):
    return ("%s是一部%s题材的短篇漫画。\n\n主人公在平凡的日子里遇到了意想不到的事情，"
            "一段新的旅程由此开始。\n\n伙伴、对手与秘密接连登场，故事在最后一页迎来结局。" % (title, genre))


def main():
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.execute("CREATE TABLE comicmodel (id INTEGER PRIMARY KEY, title TEXT, img1 TEXT, img2 TEXT,"
               " content TEXT, describe TEXT, type TEXT)")
    db.execute("CREATE TABLE datamodel (title TEXT, image TEXT, content TEXT, type TEXT)")
    db.execute("CREATE TABLE staticmodel (bigpicture TEXT, tags TEXT, type2 TEXT)")
    for i in range(1, 141):
        genre = GENRES[i % 4]
        title = "%s物语%d" % (genre, i)
        db.execute("INSERT INTO comicmodel VALUES (?,?,?,?,?,?,?)",
                   (i, title, img(i), img(i + 1), story(title, genre), "一部%s题材的短篇漫画。" % genre, genre))
    for i in range(48):
        genre = GENRES[i % 4]
        title = "%s精选%d" % (genre, i // 4 + 1)
        db.execute("INSERT INTO datamodel VALUES (?,?,?,?)", (title, img(i), story(title, genre), genre))
    for i in range(420):
        db.execute("INSERT INTO staticmodel VALUES (?,?,?)", (img(i), TAGS[i % 5], "动漫,壁纸"))
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    main()
