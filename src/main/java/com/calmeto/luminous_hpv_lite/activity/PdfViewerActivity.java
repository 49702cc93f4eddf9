/*
 * Shows a PDF from the URI string passed in the "WebUrl" intent extra, with vertical swiping,
 * annotation rendering and a scroll handle. The activity is its own page-change and load listener.
 * Each page change records the page and rewrites the window title, and when loading finishes the
 * document's bookmark tree is written to the log.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.luminous_hpv_lite.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class PdfViewerActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = "PdfViewerActivity";
    /**
     * Zero-based page opened first; 0 opens the first page, and onPageChanged keeps it current
     * afterwards.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        pdfView = findViewById(R.id.pdfView);
        Intent intent = getIntent();
        String webUrl = intent.getStringExtra("WebUrl");
        displayFromUri(webUrl);
    }

    private void displayFromUri(String webUrl) {
        pdfFileName = webUrl;
        // Passing this as both onPageChange and onLoad listener routes the viewer's callbacks to
        // the two overrides below.
        pdfView.fromUri(Uri.parse(webUrl)).defaultPage(pageNumber).enableSwipe(true).swipeHorizontal(false) .onPageChange(this).enableAnnotationRendering(true) .onLoad(this).scrollHandle(new DefaultScrollHandle(this)).load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The page is zero-based, so one is added: page 2 of a 10-page file titles the window
        // "name 3 / 10".
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "- ");
    }

    /**
     * Logs each bookmark's title and page index, then recurses into its children with one more "-
     * ": top level gets "- ", children "- - ", grandchildren "- - - ". An empty list logs nothing.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "- ");
            }
        }
    }
}
