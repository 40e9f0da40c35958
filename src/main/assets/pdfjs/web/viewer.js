/*
 * Shows a PDF page by page, each page as wide as the screen, with the ES5 build of pdfjs-dist
 * 2.6.347 in pdfjs/build. Used by pdfjs/web/viewer.html and pdfjs_compatibility/web/viewer.html,
 * which load pdf.worker.min.js as a page script: pdf.js then parses on the page itself instead of
 * starting a Worker from a file:// address, which WebViews may not allow. The file is read with
 * XMLHttpRequest (file:// or http(s)://) and handed to pdf.js as bytes.
 */
function showPdf(file) {
  var msg = document.getElementById('msg');
  var pages = document.getElementById('pages');

  function fail() {
    msg.textContent = '文件无法打开';
  }

  function render(pdf, number) {
    if (number > pdf.numPages) {
      document.title = 'PDF ' + pdf.numPages;
      return;
    }
    pdf.getPage(number).then(function (page) {
      var width = pages.clientWidth || window.innerWidth;
      var scale = width / page.getViewport({ scale: 1 }).width * (window.devicePixelRatio || 1);
      var viewport = page.getViewport({ scale: scale });
      var canvas = document.createElement('canvas');
      canvas.width = viewport.width;
      canvas.height = viewport.height;
      pages.appendChild(canvas);
      page.render({ canvasContext: canvas.getContext('2d'), viewport: viewport }).promise.then(function () {
        render(pdf, number + 1);
      });
    });
  }

  var xhr = new XMLHttpRequest();
  xhr.open('GET', file);
  xhr.responseType = 'arraybuffer';
  xhr.onload = function () {
    // A file:// read answers status 0.
    if ((xhr.status !== 200 && xhr.status !== 0) || !xhr.response) {
      fail();
      return;
    }
    window['pdfjs-dist/build/pdf'].getDocument({ data: new Uint8Array(xhr.response) }).promise.then(function (pdf) {
      msg.style.display = 'none';
      render(pdf, 1);
    }, fail);
  };
  xhr.onerror = fail;
  try {
    xhr.send();
  } catch (e) {
    fail();
  }
}

/* The value of ?file=, taken whole (a plain file:// address may hold '&'). */
function fileParam() {
  var query = location.search;
  var at = query.indexOf('file=');
  return at < 0 ? '' : query.substring(at + 5);
}
