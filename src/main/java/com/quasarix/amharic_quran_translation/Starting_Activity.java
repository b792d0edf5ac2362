/*
 * Builds the app's start screen and loads the text every later screen reads. onCreate first makes
 * sure the settings table holds a row: it writes defaults when the table is empty and otherwise
 * reads the stored colour. It then reads the last reading position and loads two asset text files
 * line by line, in lockstep, into parallel lists. Those lists are cut into 114 SuraData records in
 * the static chapters list, using running sums of verseCounts as line offsets. Only after that
 * list is filled does it show one randomly chosen verse pair. Three click handlers open other
 * screens and close this one.
 */
package com.quasarix.amharic_quran_translation;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import quran.browse.FontSettings;
import quran.browse.QuranDatabaseHelper;
import quran.browse.SuraData;

/**
 * Activity whose static arrays and chapters list are public, so other screens read them directly;
 * every array is indexed by the zero-based sura number that the loading loop below walks from 0 to
 * 113.
 */
public class Starting_Activity extends AppCompatActivity {

    /**
     * Indexed by zero-based sura number; it supplies both the name passed to each SuraData and the
     * name shown in the last-position label, so the label's index must stay within the same 0 to
     * 113 range.
     */
    public static String[] suraNamesAmharic = {"\u12a0\u120d-\u134b\u1272\u1203", "\u12a0\u120d-\u1260\u1240\u122b\u1205",
            "\u12a0\u120a-\u12d2\u121d\u122b\u1295", "\u12a0\u120d-\u1292\u1233\u12a5",
            "\u12a0\u120d-\u121b\u12a2\u12f3\u1205", "\u12a0\u120d-\u12a0\u1295\u12d0\u121d",
            "\u12a0\u120d-\u12a0\u12d5\u122b\u134d", "\u12a0\u120d-\u12a0\u1295\u134b\u120d",
            "\u12a0\u120d-\u1270\u12cd\u1263\u1205", "\u12e9\u1291\u1235", "\u1201\u12f5", "\u12e9\u1231\u134d",
            "\u12a0\u120d-\u1228\u12a5\u12f5", "\u12a2\u1265\u122b\u1202\u121d", "\u12a0\u120d-\u1212\u1305\u122d",
            "\u12a0\u120d-\u1290\u1205\u120d", "\u12a0\u120d-\u12a2\u1235\u122b\u12a5",
            "\u12a0\u120d-\u12a8\u1205\u134d", "\u1218\u122d\u12e8\u121d", "\u1327\u1203",
            "\u12a0\u120d-\u12a0\u1295\u1262\u12eb\u12a5", "\u12a0\u120d-\u1210\u1305",
            "\u12a0\u120d-\u1219\u12a5\u121a\u1291\u1295", "\u12a0\u120d-\u1291\u122d",
            "\u12a0\u120d-\u1349\u122d\u1243\u1295", "\u12a0\u120d-\u1239\u12d0\u122b\u12d5",
            "\u12a0\u120d-\u1290\u121d\u120d", "\u12a0\u120d-\u1240\u1236\u1235",
            "\u12a0\u120d-\u12d0\u1295\u12a8\u1261\u1275", "\u12a0\u120d-\u1229\u121d", "\u1209\u1245\u121b\u1295",
            "\u12a0\u120d-\u1230\u1305\u12f3\u1205", "\u12a0\u120d-\u12a0\u1215\u12db\u1265", "\u1230\u1260\u12a5",
            "\u134b\u1322\u122d", "\u12eb\u1232\u1295", "\u12a0\u120d-\u1237\u134b\u1275", "\u1237\u12f5",
            "\u12a0\u120d-\u12d9\u1218\u122d", "\u130b\u134a\u122d", "\u1349\u1232\u1208\u1275",
            "\u12a0\u120d-\u1239\u122b", "\u12a0\u120d-\u12d9\u12bd\u1229\u134d", "\u12a0\u120d-\u12f1\u12bb\u1295",
            "\u12a0\u120d-\u1303\u1232\u12eb\u1205", "\u12a0\u120d-\u12a0\u1215\u1243\u134d",
            "\u1219\u1200\u1218\u12f5", "\u12a0\u120d-\u1348\u1275\u1205", "\u12a0\u120d-\u1211\u1301\u122b\u1275",
            "\u1243\u134d", "\u12a0\u120d-\u12db\u122a\u12eb\u1275", "\u12a0\u120d-\u1321\u122d",
            "\u12a0\u120d-\u1290\u1305\u121d", "\u12a0\u120d-\u1240\u1218\u122d",
            "\u12a0\u120d-\u1228\u1215\u121b\u1295", "\u12a0\u120d-\u12cb\u1242\u12d0\u1205",
            "\u12a0\u120d-\u1210\u12f2\u12f5", "\u12a0\u120d-\u1219\u1303\u12f0\u120b\u1205",
            "\u12a0\u120d-\u1210\u123d\u122d", "\u12a0\u120d-\u1219\u121d\u1270\u1212\u1293\u1205",
            "\u12a0\u120d-\u1236\u134d", "\u12a0\u120d-\u1301\u1219\u12d0\u1205",
            "\u12a0\u120d-\u1219\u1293\u134a\u1241\u1295", "\u12a0\u120d-\u1270\u130b\u1261\u1295",
            "\u12a0\u120d-\u1326\u120b\u1245", "\u12a0\u120d-\u1270\u1215\u122a\u121d",
            "\u12a0\u120d-\u1219\u120d\u12ad", "\u12a0\u120d-\u1240\u1208\u121d", "\u12a0\u120d-\u1210\u1243\u1205",
            "\u12a0\u120d-\u1218\u12d0\u122a\u1305", "\u1291\u1205", "\u12a0\u120d-\u1302\u1295",
            "\u12a0\u120d-\u1219\u12d8\u121a\u120d", "\u12a0\u120d-\u1219\u12f0\u1232\u122d",
            "\u12a0\u120d-\u1242\u12eb\u121b\u1205", "\u12a0\u120d-\u12a2\u1295\u1233\u1295",
            "\u12a0\u120d-\u1219\u122d\u1230\u120b\u1275", "\u12a0\u120d-\u1290\u1260\u12a5",
            "\u12a0\u120d-\u1293\u12da\u12d0\u1275", "\u12d0\u1260\u1230", "\u12a0\u120d-\u1270\u12ad\u12ca\u122d",
            "\u12a0\u120d-\u12a2\u1295\u134a\u1327\u122d", "\u12a0\u120d-\u1219\u1326\u134a\u134a\u1295",
            "\u12a0\u120d-\u12a2\u1295\u123a\u1243\u1245", "\u12a0\u120d-\u1261\u1229\u1305",
            "\u12a0\u120d-\u1327\u122a\u1245", "\u12a0\u120d-\u12a0\u12d5\u120b",
            "\u12a0\u120d-\u130b\u123a\u12eb\u1205", "\u12a0\u120d-\u1348\u1305\u122d",
            "\u12a0\u120d-\u1260\u1208\u12f5", "\u12a0\u120d-\u1238\u121d\u1235", "\u12a0\u120d-\u1208\u12ed\u120d",
            "\u12a0\u120d-\u12f1\u1213", "\u12a0\u120d-\u1238\u122d\u1205", "\u12a0\u120d-\u1272\u1295",
            "\u12a0\u120d-\u12d0\u1208\u1245", "\u12a0\u120d-\u1240\u12f5\u122d",
            "\u12a0\u120d-\u1260\u12ed\u1293\u1205", "\u12a0\u120d-\u12d8\u120d\u12d8\u120b\u1205",
            "\u12a0\u120d-\u12d0\u12f2\u12eb\u1275", "\u12a0\u120d-\u1243\u122a\u12a0\u1205",
            "\u12a0\u120d-\u1270\u12ab\u1231\u122d", "\u12a0\u120d-\u12d0\u1235\u122d",
            "\u12a0\u120d-\u1201\u1218\u12db\u1205", "\u12a0\u120d-\u134a\u120d",
            "\u12a0\u120d-\u1241\u1228\u12ed\u123d", "\u12a0\u120d-\u121b\u12d1\u1295",
            "\u12a0\u120d-\u12a8\u12cd\u1230\u122d", "\u12a0\u120d-\u12ab\u134a\u1229\u1295",
            "\u12a0\u120d-\u1290\u1235\u122d", "\u12a0\u120d-\u1218\u1230\u12f5",
            "\u12a0\u120d-\u12a2\u12bd\u120b\u1235", "\u12a0\u120d-\u1348\u1208\u1245", "\u12a0\u120d-\u1293\u1235"};
    /**
     * Parallel to suraNamesAmharic: the entry at the same index goes into the same SuraData as its
     * second name argument.
     */
    public static String[] suraNamesArabic = {"\u0627\u0644\u0641\u0627\u062a\u062d\u0629", "\u0627\u0644\u0628\u0642\u0631\u0629",
            "\u0627\u0644 \u0639\u0645\u0631\u0627\u0646", "\u0627\u0644\u0646\u0633\u0627\u0621",
            "\u0627\u0644\u0645\u0627\u0621\u062f\u0629", "\u0627\u0644\u0623\u0646\u0639\u0627\u0645",
            "\u0627\u0644\u0623\u0639\u0631\u0627\u0641", "\u0627\u0644\u0623\u0646\u0641\u0627\u0644",
            "\u0627\u0644\u062a\u0648\u0628\u0629", "\u064a\u0648\u0646\u0633", "\u0647\u0648\u062f",
            "\u064a\u0648\u0633\u0641", "\u0627\u0644\u0631\u0639\u062f", "\u0627\u0628\u0631\u0627\u0647\u064a\u0645",
            "\u0627\u0644\u062d\u062c\u0631", "\u0627\u0644\u0646\u062d\u0644",
            "\u0627\u0644\u0625\u0633\u0631\u0627\u0621", "\u0627\u0644\u0643\u0647\u0641", "\u0645\u0631\u064a\u0645",
            "\u0637\u0647", "\u0627\u0644\u0623\u0646\u0628\u064a\u0627\u0621", "\u0627\u0644\u062d\u062c",
            "\u0627\u0644\u0645\u0624\u0645\u0646\u0648\u0646", "\u0627\u0644\u0646\u0648\u0631",
            "\u0627\u0644\u0641\u0631\u0642\u0627\u0646", "\u0627\u0644\u0634\u0639\u0631\u0627\u0621",
            "\u0627\u0644\u0646\u0645\u0644", "\u0627\u0644\u0642\u0635\u0635",
            "\u0627\u0644\u0639\u0646\u0643\u0628\u0648\u062a ", "\u0627\u0644\u0631\u0648\u0645",
            "\u0644\u0642\u0645\u0627\u0646", "\u0627\u0644\u0633\u062c\u062f\u0629",
            "\u0627\u0644\u0623\u062d\u0632\u0627\u0628", "\u0633\u0628\u0627\u0621", "\u0641\u0627\u0637\u0631",
            "\u064a\u0633", "\u0627\u0644\u0635\u0627\u0641\u0627\u062a", "\u0635", "\u0627\u0644\u0632\u0645\u0631",
            "\u063a\u0627\u0641\u0631", "\u0641\u0635\u0644\u062a", "\u0627\u0644\u0634\u0648\u0631\u0649",
            "\u0627\u0644\u0632\u062e\u0631\u0641", "\u0627\u0644\u062f\u062e\u0627\u0646",
            "\u0627\u0644\u062c\u0627\u062b\u064a\u0629", "\u0627\u0644\u0623\u062d\u0642\u0627\u0641",
            "\u0645\u062d\u0645\u062f", "\u0627\u0644\u0641\u062a\u062d", "\u0627\u0644\u062d\u062c\u0631\u0627\u062a",
            "\u0642", "\u0627\u0644\u0630\u0627\u0631\u064a\u0627\u062a", "\u0627\u0644\u0637\u0648\u0631",
            "\u0627\u0644\u0646\u062c\u0645", "\u0627\u0644\u0642\u0645\u0631",
            "\u0627\u0644\u0631\u062d\u0645\u0627\u0646", "\u0627\u0644\u0648\u0627\u0642\u0639\u0629",
            "\u0627\u0644\u062d\u062f\u064a\u062f", "\u0627\u0644\u0645\u062c\u0627\u062f\u0644\u0629",
            "\u0627\u0644\u062d\u0634\u0631", "\u0627\u0644\u0645\u0645\u062a\u062d\u0646\u0647",
            "\u0627\u0644\u0635\u0641", "\u0627\u0644\u062c\u0645\u0639\u0647",
            "\u0627\u0644\u0645\u0646\u0627\u0641\u0642\u0648\u0646", "\u0627\u0644\u062a\u063a\u0627\u0628\u0646",
            "\u0627\u0644\u0637\u0644\u0627\u0642", "\u0627\u0644\u062a\u062d\u0631\u064a\u0645",
            "\u0627\u0644\u0645\u0644\u0643", "\u0627\u0644\u0642\u0644\u0645", "\u0627\u0644\u062d\u0642\u0629",
            "\u0627\u0644\u0645\u0639\u0627\u0631\u062c", "\u0646\u0648\u062d", "\u0627\u0644\u062c\u0646",
            "\u0627\u0644\u0645\u0632\u0645\u0644", "\u0627\u0644\u0645\u062f\u062b\u0631",
            "\u0627\u0644\u0642\u064a\u0627\u0645\u0629", "\u0627\u0644\u0625\u0646\u0633\u0627\u0646",
            "\u0627\u0644\u0645\u0631\u0633\u0644\u0627\u062a", "\u0627\u0644\u0646\u0628\u0627\u0621",
            "\u0627\u0644\u0646\u0627\u0632\u0639\u0627\u062a", "\u0639\u0628\u0633",
            "\u0627\u0644\u062a\u0643\u0648\u064a\u0631", "\u0627\u0644\u0625\u0646\u0641\u0637\u0627\u0631",
            "\u0627\u0644\u0645\u0637\u0641\u0641\u064a\u0646", "\u0627\u0644\u0625\u0646\u0634\u0642\u0627\u0642",
            "\u0627\u0644\u0628\u0631\u0648\u062c", "\u0627\u0644\u0637\u0627\u0631\u0642",
            "\u0627\u0644\u0623\u0639\u0644\u0627", "\u0627\u0644\u063a\u0627\u0634\u064a\u0629",
            "\u0627\u0644\u0641\u062c\u0631", "\u0627\u0644\u0628\u0644\u062f", "\u0627\u0644\u0634\u0645\u0633",
            "\u0627\u0644\u0644\u064a\u0644", "\u0627\u0644\u0636\u062d\u0649", "\u0627\u0644\u0634\u0631\u062d",
            "\u0627\u0644\u062a\u064a\u0646", "\u0627\u0644\u0639\u0644\u0642", "\u0627\u0644\u0642\u062f\u0631",
            "\u0627\u0644\u0628\u064a\u0646\u0629", "\u0627\u0644\u0632\u0644\u0632\u0644\u0629",
            "\u0627\u0644\u0639\u0627\u062f\u064a\u0627\u062a", "\u0627\u0644\u0642\u0627\u0631\u0639\u0629",
            "\u0627\u0644\u062a\u0643\u0627\u062b\u0631", "\u0627\u0644\u0639\u0635\u0631",
            "\u0627\u0644\u0647\u0645\u0632\u0629", "\u0627\u0644\u0641\u064a\u0644",
            "\u0627\u0644\u0642\u0631\u064a\u0634", "\u0627\u0644\u0645\u0627\u0639\u0648\u0646",
            "\u0627\u0644\u0643\u0648\u062b\u0631", "\u0627\u0644\u0643\u0627\u0641\u0631\u0648\u0646",
            "\u0627\u0644\u0646\u0635\u0631", "\u0627\u0644\u0645\u0633\u062f",
            "\u0627\u0644\u0625\u062e\u0644\u0627\u0635", "\u0627\u0644\u0641\u0644\u0642",
            "\u0627\u0644\u0646\u0627\u0633"};
    public static String[] suraDescriptions = {"\u12e8\u1218\u12ad\u1348\u127b \u121d\u12d5\u122b\u134d",
            "\u12e8\u120b\u121a\u1275\u12cb \u121d\u12d5\u122b\u134d",
            "\u12e8\u12d2\u121d\u122b\u1295 \u1264\u1270\u1230\u1265 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1234\u1276\u127d \u121d\u12d5\u122b\u134d", "\u12e8\u121b\u12a5\u12f5 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1264\u1275 \u12a5\u1295\u1235\u1233\u12ce\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a0\u120d-\u12a0\u12d5\u122b\u134d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1326\u122d \u121d\u122d\u12ae\u12ce\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1295\u1235\u1203 \u121d\u12d5\u122b\u134d", "\u12e8\u12e9\u1291\u1235 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1201\u12f5 \u121d\u12d5\u122b\u134d", "\u12e8\u12e9\u1231\u134d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1290\u130e\u12f5\u1313\u12f5 \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a2\u1265\u122b\u1202\u121d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1212\u1305\u122d \u121d\u12d5\u122b\u134d", "\u12e8\u1295\u1265 \u121d\u12d5\u122b\u134d",
            "\u12e8\u120c\u120a\u1275 \u1309\u12de \u121d\u12d5\u122b\u134d",
            "\u12e8\u12cb\u123b\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u122d\u12e8\u121d \u121d\u12d5\u122b\u134d", "\u12e8\u1327\u1203 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1290\u1262\u12eb\u1275 \u121d\u12d5\u122b\u134d", "\u12e8\u1210\u1305 \u121d\u12d5\u122b\u134d",
            "\u12e8\u121d\u12a5\u1218\u1293\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1265\u122d\u1203\u1295 \u121d\u12d5\u122b\u134d",
            "\u12a5\u12cd\u1290\u1275\u1295 \u12a8\u12cd\u1238\u1275 \u12e8\u1218\u1208\u12e8\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1263\u1208\u1245\u1294\u12ce\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1309\u1295\u12f3\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u12dc\u1293\u12ce\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1238\u1228\u122a\u1275 \u121d\u12d5\u122b\u134d", "\u12e8\u122e\u121d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1209\u1245\u121b\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1235\u130d\u12f0\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a0\u1205\u12db\u1265 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1230\u1260\u12a5 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1348\u1323\u122a\u12cb \u121d\u12d5\u122b\u134d",
            "\u12e8\u12eb\u1232\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1270\u1230\u120b\u134a\u12ce\u1279 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1237\u12f5 \u121d\u12d5\u122b\u134d",
            "\u12e8\u132d\u134d\u122b\u12ce\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u1200\u122a\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u1270\u1265\u122b\u1229 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u1218\u12ab\u12a8\u122d \u121d\u12d5\u122b\u134d",
            "\u12e8\u130c\u1323\u130c\u1325 \u121d\u12d5\u122b\u134d", "\u12e8\u132d\u1235 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1270\u1295\u1260\u122d\u12ab\u12aa \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a0\u1238\u12cb\u12ce\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1219\u1200\u1218\u12f5 \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a0\u1308\u122d \u1218\u12a8\u1348\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1264\u1275 \u12ad\u134d\u120e\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1243\u134d \u121d\u12d5\u122b\u134d", "\u12e8\u1260\u1273\u129e\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1321\u122d \u121d\u12d5\u122b\u134d", "\u12e8\u12ae\u12a8\u1265 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1328\u1228\u1243 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1229\u122d\u1229\u1201 \u121d\u12d5\u122b\u134d",
            "\u12e8\u12c8\u12f3\u1242\u12cb \u1240\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1265\u1228\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u12a8\u122b\u12a8\u122d \u121d\u12d5\u122b\u134d",
            "\u12a8\u1200\u1308\u122d \u12e8\u121b\u12cd\u1323\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1348\u1273\u129a\u1271 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1230\u120d\u134d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1301\u1219\u12d0 \u1240\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u1293\u134d\u1243\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u130e\u12f3\u12f3\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u134d\u127d \u121d\u12d5\u122b\u134d", "\u12e8\u121b\u12cd\u1308\u12dd \u121d\u12d5\u122b\u134d",
            "\u12e8\u1295\u130d\u1235\u1293 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1265\u12d5\u122d \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a0\u1228\u130b\u130b\u132a\u1271 \u1240\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u1230\u120b\u120e\u1279 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1291\u1205 \u121d\u12d5\u122b\u134d", "\u12e8\u130b\u1294\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1270\u12a8\u1293\u1293\u1262\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u120d\u1265\u1235 \u12f0\u122b\u1262\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u1246\u121a\u12eb\u12cb \u1240\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1230\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u1270\u120b\u12aa\u12ce\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u12dc\u1293\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a0\u12cd\u132a\u12ce\u1279 \u121d\u12d5\u122b\u134d",
            "\u12e8\u121b\u1328\u134d\u1308\u130d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u1320\u1245\u1208\u120d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u1230\u1295\u1320\u1245 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1230\u120b\u1262\u12ce\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1218\u1240\u12f0\u12f5 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1261\u122d\u1306\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u120c\u120a\u1275 \u1218\u132a\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u1260\u120b\u12ed \u12a0\u1238\u1293\u134a\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u1238\u134b\u129d\u1271 \u121d\u12d5\u122b\u134d", "\u12e8\u130e\u1205 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1200\u1308\u122d \u121d\u12d5\u122b\u134d", "\u12e8\u1338\u1200\u12ed \u121d\u12d5\u122b\u134d",
            "\u12e8\u120c\u120a\u1275 \u121d\u12d5\u122b\u134d", "\u12e8\u1228\u134b\u12f5 \u121d\u12d5\u122b\u134d",
            "\u12e8\u120d\u1265 \u1218\u1235\u134b\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1260\u1208\u1235 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1228\u130b \u12f0\u121d \u121d\u12d5\u122b\u134d",
            "\u12e8\u12cd\u1233\u1294 \u121d\u12d5\u122b\u134d",
            "\u12e8\u130d\u120d\u133d \u12a0\u1235\u1228\u1302 \u121d\u12d5\u122b\u134d",
            "\u12e8\u121d\u12f5\u122d \u1218\u1295\u1240\u1325\u1240\u1325 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1229\u12cb\u132e \u1348\u1228\u1236\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u1246\u122d\u124b\u122a\u12ed\u1271 \u121d\u12d5\u122b\u134d",
            "\u1260\u1265\u12db\u1275 \u12e8\u1218\u134e\u12ab\u12a8\u122d \u121d\u12d5\u122b\u134d",
            "\u12e8\u130a\u12dc\u12eb\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a0\u121a\u1270\u129b \u121d\u12d5\u122b\u134d",
            "\u12e8\u12dd\u1206\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1241\u1228\u12ed\u123d \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a5\u1243 \u1275\u12cd\u1235\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1290\u130e \u1290\u1308\u122e\u127d \u121d\u12d5\u122b\u134d",
            "\u12e8\u12a8\u1200\u12f2\u12eb\u1295 \u121d\u12d5\u122b\u134d",
            "\u12e8\u12d5\u122d\u12f3\u1273 \u121d\u12d5\u122b\u134d",
            "\u12e8\u132d\u1228\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u134d\u1339\u121d\u1290\u1275 \u121d\u12d5\u122b\u134d",
            "\u12e8\u1270\u1348\u120d\u1243\u1242\u12cd \u121d\u12d5\u122b\u134d",
            "\u12e8\u1230\u12ce\u127d \u121d\u12d5\u122b\u134d"};
    /**
     * Each entry is one of two strings and is passed, at the same index, as the fifth SuraData
     * argument.
     */
    public static String[] revelationPlaces = {"\u1218\u12ab", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293",
            "\u1218\u12f2\u1293", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12f2\u1293", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12f2\u1293", "\u1218\u12ab", "\u1218\u12f2\u1293", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12f2\u1293",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12f2\u1293", "\u1218\u12ab",
            "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293",
            "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293",
            "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12f2\u1293", "\u1218\u12f2\u1293", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12ab", "\u1218\u12f2\u1293", "\u1218\u12ab", "\u1218\u12ab",
            "\u1218\u12ab", "\u1218\u12ab"};
    /**
     * Verse lines per sura in the asset files; the loading loop adds up the entries before a sura
     * to find where that sura's lines start. It holds 114 entries, matching the 114 loop passes.
     * For example, sura index 2 starts at 7 + 287 = 294 and takes the 201 lines from 294 up to
     * 494.
     */
    public static int[] verseCounts = {7, 287, 201, 177, 121, 166, 207, 76, 129, 110, 124, 112, 44, 53, 100, 129, 112, 111, 99,
            136, 113, 79, 119, 65, 78, 228, 94, 89, 70, 61, 35, 31, 74, 55, 46, 84, 183, 89, 76, 86, 55, 54, 90, 60, 38,
            36, 39, 30, 19, 46, 61, 50, 63, 56, 79, 97, 30, 23, 25, 14, 15, 12, 12, 19, 13, 13, 31, 53, 53, 45, 29, 29,
            21, 57, 41, 32, 51, 41, 47, 43, 30, 20, 37, 26, 23, 18, 20, 27, 31, 21, 16, 22, 12, 9, 9, 20, 6, 9, 9, 12,
            12, 9, 4, 10, 6, 5, 8, 4, 7, 4, 6, 5, 6, 7};
    /**
     * This differs from verseCounts only at index 0 (8 against 7) and index 8 (130 against 129).
     * It is read only to build each SuraData ayat count.
     */
    public static int[] verseCountsWithBasmala = {8, 287, 201, 177, 121, 166, 207, 76, 130, 110, 124, 112, 44, 53, 100, 129, 112, 111, 99,
            136, 113, 79, 119, 65, 78, 228, 94, 89, 70, 61, 35, 31, 74, 55, 46, 84, 183, 89, 76, 86, 55, 54, 90, 60, 38,
            36, 39, 30, 19, 46, 61, 50, 63, 56, 79, 97, 30, 23, 25, 14, 15, 12, 12, 19, 13, 13, 31, 53, 53, 45, 29, 29,
            21, 57, 41, 32, 51, 41, 47, 43, 30, 20, 37, 26, 23, 18, 20, 27, 31, 21, 16, 22, 12, 9, 9, 20, 6, 9, 9, 12,
            12, 9, 4, 10, 6, 5, 8, 4, 7, 4, 6, 5, 6, 7};
    /**
     * Static, so the other screens read it; each onCreate refills it with the 114 suras. The
     * random pick below reads only indexes 0 to 113.
     */
    public static ArrayList<SuraData> chapters = new ArrayList<>();
    /**
     * lastIndexView shows the last reading position and opens it on tap; titleView only gets the
     * second typeface.
     */
    public TextView lastIndexView,titleView;
    public FloatingActionButton startButton;
    public MultiAutoCompleteTextView randomVersesView,randomAmharicView;
    /**
     * Starts as the default colour resource and is replaced by the stored colour when the settings
     * table already has a row.
     */
    public int colorId;
    public QuranDatabaseHelper dbHelper;
    /**
     * Built from the default fields below; it is written to the database only on the first run,
     * when the settings table is empty.
     */
    public FontSettings settings;

    /**
     * Default font names and sizes that go into settings and are stored on the first run.
     */
    public String arabicFontName = "Uthmani";
    public String amharicFontName = "Abyssinica";
    public int amharicFontSize = 18;
    public int arabicFontSize = 22;
    public ImageView goToTextImage;
    /**
     * Filled in step from the two asset files, so index i in one list and index i in the other
     * come from the same line number; both lists stop at the shorter file.
     */
    public ArrayList<String> arabicLines = new ArrayList<>();
    public ArrayList<String> amharicLines = new ArrayList<>();

    /**
     * Scratch values for the loading loop, reset or overwritten on every pass; after onCreate they
     * keep the last sura's values.
     */
    public int surahStartIndex = 0;
    public int surahEndIndex = 0;
    public int currentVerseCount = 0;

    /**
     * Replaced by new arrays on every pass, so each SuraData receives its own pair; filling the
     * same arrays again would make every chapter show the last sura's verses.
     */
    public String[] amharicVerses;
    public String[] arabicVerses;
    /**
     * Two cells: [0] is the zero-based sura index and [1] is the ayah value as stored; when no row
     * is stored it becomes {0, 1}.
     */
    public int[] lastPosition=new int[2];

    /**
     * The order of steps matters: the settings and last position are read before the label is
     * built, and chapters is filled before the random pick reads it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the layout is laid out without the status
        // bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_starting);

        // Default colour, kept only if the settings table turns out to be empty.
        colorId = R.color.whiteblue;

        Context context = getApplicationContext();
        dbHelper = new QuranDatabaseHelper(context);
        // The defaults are bundled here so the first-run insert below can copy them field by
        // field.
        settings = new FontSettings(0, colorId, arabicFontName, amharicFontName, arabicFontSize, amharicFontSize);

        // The query reads all settings rows, but only whether a first row exists is used to choose
        // between the two branches.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db != null ? db.rawQuery("SELECT * FROM datatable", null) : null;
        // On an empty table one row of defaults is inserted, so later launches take the else
        // branch and keep the stored colour.
        if (!cursor.moveToFirst()) {
            // Store the initial settings
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The column names here must match the ones the helper reads back in getSettings.
            values.put("color_name", settings.color);
            values.put("ar_font_name", settings.arabic_font_style);
            values.put("am_font_name", settings.amharic_font_style);
            values.put("am_size", settings.amharic_font_size);
            values.put("ar_size", settings.arabic_font_size);
            // Inserted through a separate writable handle that is closed right away; the readable
            // cursor stays open until after the branch.
            writableDatabase.insert("datatable", null, values);
            writableDatabase.close();
        } else {
            // Retrieve the stored color_name value
            colorId = dbHelper.getSettings().color;
        }
        // Closed after both branches, because each branch still relies on the query having run.
        cursor.close();

        // This local shadows the field; setting it to null marks "no stored row" for the fallback
        // below.
        int[] lastPosition = new int[2];
        db = dbHelper.getReadableDatabase();
        Cursor lastCursor = db != null ? db.rawQuery("SELECT * FROM last_table", null) : null;
        // Only the first row of last_table is read; column 1 becomes the sura index and column 2
        // becomes the ayah value.
        if (lastCursor.moveToFirst()) {
            lastPosition[0] = lastCursor.getInt(1); // sura index
            lastPosition[1] = lastCursor.getInt(2); // ayah index
        } else {
            lastPosition = null;
        }
        lastCursor.close();

        // Copies the stored pair into the field, or falls back to the first sura and ayah 1 when
        // nothing is stored.
        this.lastPosition=lastPosition != null ? lastPosition : new int[]{0, 1};


        lastIndexView = findViewById(R.id.lastindex);
        goToTextImage=findViewById(R.id.gototxt);

        // Shows the name at the stored index and a one-based sura number. For example, a stored
        // {1, 5} shows the name at index 1, then "2 : 5". The index must be below 114 or the array
        // lookup throws.
        lastIndexView.setText("\u12ab\u1246\u1219\u1260\u1275 \u12ed\u1240\u1325\u1209 ( \u1231\u122b " + suraNamesAmharic[this.lastPosition[0]] + " " + (this.lastPosition[0] + 1) + " : " + this.lastPosition[1] + " )");


        // Reads the field when the tap happens, so it uses whatever position was loaded above.
        lastIndexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the last read position
                Intent nextActivityIntent = new Intent(Starting_Activity.this, Sura_Display_Activity.class);
        // scrollTo carries the stored ayah value unchanged, and pos carries the zero-based sura
        // index.
        int verseIndex=Starting_Activity.this.lastPosition[1];
                nextActivityIntent.putExtra("scrollTo",verseIndex);
                nextActivityIntent.putExtra("pos", Starting_Activity.this.lastPosition[0]  );
                // isJuz is always sent as true from this screen, from both this handler and the
                // random-verse handler.
                nextActivityIntent.putExtra("isJuz", true);
                startActivity(nextActivityIntent);
                // finish removes the start screen, so Back from the next screen does not return to
                // it.
                finish();


            }
        });


        // The remaining views are looked up after setContentView; before it they would be null.
        titleView=findViewById(R.id.title);

        randomAmharicView=findViewById(R.id.amrandom);

        randomVersesView=findViewById(R.id.randomverses);

        startButton=findViewById(R.id.startbtn);

        AssetManager assetManager = getResources().getAssets();
        // Both faces load from assets; the Arabic face is used only for the random verse view, and
        // the Amharic face for the title, the label and the random Amharic view.
        Typeface arabicTypeface = Typeface.createFromAsset(assetManager, "AmiriQuran.ttf");
        Typeface amharicTypeface = Typeface.createFromAsset(assetManager, "Abyssinica.ttf");

        titleView.setTypeface(amharicTypeface);
        lastIndexView.setTypeface(amharicTypeface);

        // Opens the sura list and closes this screen in the same way the other two handlers do.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Starting_Activity.this, Sura_List_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        // Any failure while opening, reading or slicing is printed and ends loading early, which
        // can leave chapters with fewer than 114 entries.
        try {
            InputStream arabicStream = getAssets().open("arabic.txt");
            InputStreamReader arabicStreamReader = new InputStreamReader(arabicStream);
            BufferedReader arabicReader = new BufferedReader(arabicStreamReader);

            InputStream amharicStream = getAssets().open("amharic.txt");
            InputStreamReader amharicStreamReader = new InputStreamReader(amharicStream);
            BufferedReader amharicReader = new BufferedReader(amharicStreamReader);
            // Both streams must be open before anything is read or the chapters list is cleared.
            if (arabicStream != null && amharicStream != null) {
                // Read lines from files
                String arabicLine, amharicLine;


                // The && short-circuits: once the Arabic file ends, no Amharic line is read. If
                // the Amharic file ends first, the Arabic line already read is dropped. Either way
                // both lists end with the same size.
                while ((arabicLine = arabicReader.readLine()) != null &&
                        (amharicLine = amharicReader.readLine()) != null) {
                    arabicLines.add(arabicLine);
                    amharicLines.add(amharicLine);
                }
                // chapters is static and survives activity recreation, so it is emptied first;
                // otherwise each onCreate would append another 114 entries.
                chapters.clear();
                // One pass per sura index from 0 to 113, each turning a run of lines into one
                // SuraData.
                for (int suraNumber = 0; suraNumber <114 /* total chapters number */; suraNumber++) {
                    // Calculate start and end index for the current suraNumber
                    surahStartIndex = 0;
                    // The slice length comes from verseCounts, not from verseCountsWithBasmala, so
                    // each array holds exactly verseCounts[suraNumber] lines.
                    currentVerseCount = verseCounts[suraNumber]; //number of verses
                    amharicVerses = new String[currentVerseCount];
                    arabicVerses = new String[currentVerseCount];
                    // The start offset is recomputed from zero on each pass as the sum of all
                    // earlier counts. For suraNumber 3 it is 7 + 287 + 201 = 495.
                    for (int i = 0; i < suraNumber; i++) {
                        surahStartIndex += verseCounts[i]; //start index for the sura
                    }
                    // This bound is one past the last line. The copy loop's test j <=
                    // surahEndIndex would allow one extra step, but k < currentVerseCount stops it
                    // first. For sura 0, j runs from 0 to 6 and k stops at 7.
                    surahEndIndex = surahStartIndex + currentVerseCount; //end index for the sura
                    int k = 0;
                    // Read and store the verses for the current suraNumber
                    for (int j = surahStartIndex; j <= surahEndIndex && k < currentVerseCount; j++, k++) {
                        // get throws once j passes the size of the lists, that is, when the files
                        // hold fewer lines than the running total; the catch below then ends
                        // loading with the chapters built so far.
                        amharicVerses[k] = amharicLines.get(j);
                        arabicVerses[k] = arabicLines.get(j);
                    }


                    // The ayat count is the entry above minus one. For example, index 0 gives 8 -
                    // 1 = 7, and index 1 gives 287 - 1 = 286.
                    int ayatCount=verseCountsWithBasmala[suraNumber]-1;

                    // The arguments go in this order: Arabic verses, Amharic verses, the two
                    // names, the place string and the ayat count, all taken at the same sura
                    // index.
                    chapters.add(new SuraData(arabicVerses, amharicVerses, suraNamesAmharic[suraNumber], suraNamesArabic[suraNumber], revelationPlaces[suraNumber], ayatCount));



                }
                // The streams are closed only on this success path, after the loop; a failure
                // jumps straight to the catch.
                arabicStream.close();
                amharicStream.close();
                arabicReader.close();
                amharicReader.close();
            }

        } catch (Exception e) {
            // The error is only printed to standard output; the screen carries on with whatever
            // chapters holds.
            System.out.println ("Error : "+ e.toString());
        }

        // chapterIndex runs from 0 to 113. chapters.get needs at least chapterIndex + 1 entries,
        // which holds when loading completed all 114 passes.
        Random random = new Random();

        // Generate a random chapter index
        final int chapterIndex = random.nextInt(114);

        // Get the random chapter from the chapters list
        SuraData randomSura = chapters.get(chapterIndex);

        // Access the verse arrays of the random chapter

        String[] chapterVerses = randomSura.arabicVerses;
        // Taken from the same SuraData as the Arabic array, so both arrays share length and index.
        String[] amVerses=randomSura.amharicVerses;


        // Generate a random verse index within the chapter's verses array
        final int verseIndex  = random.nextInt(chapterVerses.length);

        // verseIndex comes from nextInt(length), so it is zero-based and always in range. A sura
        // of 7 verses gives 0 to 6.
        randomVersesView.setText( chapterVerses[verseIndex] );
        randomAmharicView.setText( amVerses[verseIndex]);

        // The typefaces are applied after the text; a view redraws with its new face either way.
        randomVersesView.setTypeface(arabicTypeface);
        randomAmharicView.setTypeface(amharicTypeface);

        // Uses the two final locals captured at creation, so a tap always opens the verse that is
        // currently shown.
        goToTextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the randomly chosen verse
                Intent nextActivityIntent = new Intent(Starting_Activity.this, Sura_Display_Activity.class);
                // Unlike the last-position handler, scrollTo here is the zero-based array index:
                // showing the third verse sends 2, and pos is the random chapter index.
                nextActivityIntent.putExtra("scrollTo",verseIndex );
                nextActivityIntent.putExtra("pos", chapterIndex );
                nextActivityIntent.putExtra("isJuz", true);
                startActivity(nextActivityIntent);
                // finish closes the start screen, as the other two handlers do.
                finish();


            }
        });
    }


    /**
     * super finishes this activity, and finishAffinity then also finishes any activities below it
     * in the task, so Back exits the app from here.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }


}
